/*
 * Tests for saving and sharing the edited picture. Before each test, a ContentProvider is
 * registered under MediaStore's authority. It records each insert and backs it with a cache file,
 * so the bytes the app writes can be read back. Save must write a PNG under
 * Pictures/CoffeeCupPhoto, show its toast and open SharePics with the new uri. Share must write a
 * JPEG. SharePics must show the picture and send it through a chooser.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SaveShareTest extends EditorTestBase {
    /** Plays the system's MediaStore: each inserted image gets a file of its own. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Both lists share one index. The id appended to the uri that insert returns is the
         * position of that insert in both.
         */
        final List<ContentValues> inserted = new ArrayList<>();
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            files.add(new File(getContext().getCacheDir(), "media" + files.size()));
            // Ids count from 0: the first insert gets id 0 and file media0, the second id 1 and
            // file media1.
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseId undoes withAppendedId to find the file. An id that was never handed out
            // throws IndexOutOfBoundsException from the list.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row changed but stores nothing, so values the app updates later are not
            // seen by the tests.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private MediaStoreStandIn media;

    @Before
    public void registerMediaStore() {
        // setupContentProvider creates the provider, calls onCreate and registers it under
        // MediaStore.AUTHORITY, so the app's ContentResolver calls land here. Doing this before
        // each test gives every test empty lists.
        media = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    private byte[] head(Uri uri) throws IOException {
        try (FileInputStream in = new FileInputStream(media.files.get((int) ContentUris.parseId(uri)))) {
            byte[] head = new byte[4];
            // A file shorter than four bytes, or a short first read, fails the test here.
            assertEquals(4, in.read(head));
            return head;
        }
    }

    private void grantStorage() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void saveWritesAPngToPicturesTellsItAndOpensSharePics() throws IOException {
        grantStorage();
        click(R.id.butSaveId);
        Uri saved = started(activity, SharePics.class.getName()).getData();
        // 0x89 followed by "PNG" is the start of the PNG signature.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head(saved));
        ContentValues values = media.inserted.get(0);
        assertEquals("Pictures/CoffeeCupPhoto", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The toast shows a custom view, so its text is read from R.id.toastId rather than from
        // the toast's own text.
        TextView told = ShadowToast.getLatestToast().getView().findViewById(R.id.toastId);
        assertEquals(activity.getString(R.string.SavedImage), told.getText().toString());
    }

    @Test
    public void saveWithoutTheOldStoragePermissionRunsAtOnceFromQOn() {
        // With WRITE_EXTERNAL_STORAGE denied, the save must still insert exactly one image and
        // open SharePics without waiting on a permission request.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.butSaveId);
        assertEquals(1, media.inserted.size());
        started(activity, SharePics.class.getName());
    }

    @Test
    public void shareInsertsThePictureAndOpensSharePics() throws IOException {
        grantStorage();
        clickLabelled(R.id.t7);
        Uri shared = started(activity, SharePics.class.getName()).getData();
        // FF D8 FF is how a JPEG file starts. Only the first three of the four bytes read are
        // compared.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff}, java.util.Arrays.copyOf(head(shared), 3));
    }

    /**
     * NATIVE graphics mode gives bitmaps real pixel data, so the picture written below can be
     * decoded into the ImageView.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharePicsShowsThePictureAndSendsItThroughTheChooser() throws IOException {
        Uri picture = PhotoTest.writePng(new File(activity.getCacheDir(), "result.png"), 40, 30);
        SharePics share = Robolectric.buildActivity(SharePics.class,
                new Intent(activity, SharePics.class).setData(picture)).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.sharedImageId)).getDrawable());

        share.findViewById(R.id.shareButId).performClick();
        Intent send = started(share, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
