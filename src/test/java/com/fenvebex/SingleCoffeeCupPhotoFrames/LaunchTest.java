package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.StickerView;

import org.junit.Test;

public class LaunchTest extends EditorTestBase {
    @Test
    public void launcherOpensTheEditorWithItsWholeScreenAndAsksForPermissions() {
        assertTrue(view(R.id.photo1) instanceof ImageView);
        assertTrue(view(R.id.sticker_view) instanceof StickerView);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void countOneOpensTheFramePickerAtOnce() throws Exception {
        EditorActivity editor = (EditorActivity) launch(1);
        started(editor, FramesActivity.class.getName());
    }
}
