package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.StickerView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoTest extends EditorTestBase {
    static Uri writePng(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs uCrop's crop screen on the editor's intent, crops, and hands its result back to the editor. */
    private void crop(Intent request) throws InterruptedException {
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        UCropView view = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        for (int i = 0; i < 200 && view.getCropImageView().getDrawable() == null; i++) {
            Thread.sleep(50); // the picture loads on an AsyncTask
            idle();
        }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        for (int i = 0; i < 200 && !crop.isFinishing(); i++) {
            Thread.sleep(50); // and is cropped on another
            idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        result(request, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    }

    private Bitmap photo() {
        return ((BitmapDrawable) ((ImageView) view(R.id.photo1)).getDrawable()).getBitmap();
    }

    private void choose(int buttonId) {
        clickLabelled(R.id.t3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops real pixels
    public void galleryPictureIsCroppedThenDecodedIntoThePhoto() throws Exception {
        choose(R.id.galleryId);
        Intent chooser = started(activity, Intent.ACTION_CHOOSER);
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        result(chooser, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());

        Uri picked = writePng(new File(activity.getCacheDir(), "picked.png"), 1200, 900);
        result(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Intent request = started(activity, UCropActivity.class.getName());
        assertEquals(picked, request.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        crop(request);
        assertEquals(600, photo().getWidth()); // the whole picture, halved while both sides stay at least 400
        assertEquals(450, photo().getHeight());
    }

    @Test
    public void cropErrorsAreToldWithTheirMessageOrAGeneralOne() {
        choose(R.id.galleryId);
        Intent chooser = started(activity, Intent.ACTION_CHOOSER);
        result(chooser, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("too small")));
        assertEquals("too small", ShadowToast.getTextOfLatestToast());
        result(chooser, UCrop.RESULT_ERROR, new Intent());
        assertEquals(activity.getString(R.string.toast_unexpected_error), ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) view(R.id.photo1)).getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops real pixels
    public void cameraWritesToAProviderFileThenCrops() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        choose(R.id.cameraId);
        Intent capture = started(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(PACKAGE + ".provider", output.getAuthority());
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertEquals(true, new File(pictures, "Android/data/" + PACKAGE).isDirectory());

        // the camera app writes its picture through the Uri that it was given
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(1000, 1400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        result(capture, Activity.RESULT_OK, null);
        Intent request = started(activity, UCropActivity.class.getName());
        assertEquals(output, request.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        crop(request);
        assertEquals(500, photo().getWidth());
        assertEquals(700, photo().getHeight());
    }

    @Test
    public void oneFingerDragsAndTwoFingersZoomAndTurnThePhoto() throws IOException {
        ImageView photo = view(R.id.photo1);
        photo.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        gesture(photo, MotionEvent.ACTION_DOWN, 10, 10);
        gesture(photo, MotionEvent.ACTION_MOVE, 60, 30);
        gesture(photo, MotionEvent.ACTION_UP, 60, 30);
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        assertEquals(50f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(20f, values[Matrix.MTRANS_Y], 0.01f);

        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        gesture(photo, MotionEvent.ACTION_DOWN, 100, 100);
        gesture(photo, secondDown, 100, 100, 200, 100);
        gesture(photo, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        photo.getImageMatrix().getValues(values);
        // twice as far apart, and turned a quarter: scale 2 and rotation 90 degrees
        assertEquals(0f, values[Matrix.MSCALE_X], 0.01f);
        assertEquals(2f, values[Matrix.MSKEW_Y], 0.01f);
        // each drag leaves the stickers locked, however many moves it has
        assertTrue(((StickerView) view(R.id.sticker_view)).isLocked());
    }
}
