/*
 * Robolectric tests for the frame and sticker pickers. Tapping a label on the editor starts a
 * picker. The test builds that picker from the intent the editor sent, taps a choice or the cancel
 * button, and checks the result code. It then hands the result back and checks what the editor's
 * main image or sticker view now holds, compared by the drawable resource it was made from.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.DrawableSticker;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.StickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

public class PickerTest extends EditorTestBase {
    /** Opens the picker that the editor started, taps the given view in it, and hands back its result. */
    private int pick(int labelId, Class<? extends Activity> picker, int tappedId, int expectedResult) {
        // The request read next is the intent this click made the editor start for the picker
        // class, so the picker runs with the editor's own extras.
        clickLabelled(labelId);
        Intent request = started(activity, picker.getName());
        Activity opened = Robolectric.buildActivity(picker, request).setup().get();
        opened.findViewById(tappedId).performClick();
        ShadowActivity shadow = shadowOf(opened);
        assertEquals(expectedResult, shadow.getResultCode());
        // Handing the answer back under the request it answers lets the editor apply it before the
        // caller's assertions run.
        result(request, shadow.getResultCode(), shadow.getResultIntent());
        // Only on RESULT_OK is the result intent read, for its "image" extra. On a cancel 0 is
        // returned without reading it.
        return expectedResult == Activity.RESULT_OK ? shadow.getResultIntent().getIntExtra("image", 0) : 0;
    }

    private static int resourceOf(Drawable drawable) {
        // Robolectric's drawable shadow keeps the resource id the drawable was loaded from, so
        // checks compare ids, not pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void chosenFrameShowsOnTheEditorAndCancelChangesNothing() {
        ImageView main = view(R.id.Image_main);
        assertEquals(R.drawable.frame7, pick(R.id.t1, FramesActivity.class, R.id.bg7, Activity.RESULT_OK));
        assertEquals(R.drawable.frame7, resourceOf(main.getDrawable()));
        assertEquals(R.drawable.frame40, pick(R.id.t1, FramesActivity.class, R.id.bg40, Activity.RESULT_OK));
        assertEquals(R.drawable.frame40, resourceOf(main.getDrawable()));

        // Cancelling after frame40 was chosen must leave frame40 on the main image.
        pick(R.id.t1, FramesActivity.class, R.id.cancelAllPackege, Activity.RESULT_CANCELED);
        assertEquals(R.drawable.frame40, resourceOf(main.getDrawable()));
    }

    @Test
    public void chosenStickerIsAddedAndCancelChangesNothing() {
        StickerView stickerView = view(R.id.sticker_view);
        // Cancelling before any sticker was picked must leave the view with no current sticker.
        pick(R.id.t2, StickerActivity.class, R.id.cancelAllPackege, Activity.RESULT_CANCELED);
        assertNull(stickerView.getCurrentSticker());

        assertEquals(R.drawable.sticker37, pick(R.id.t2, StickerActivity.class, R.id.bg37, Activity.RESULT_OK));
        DrawableSticker sticker = (DrawableSticker) stickerView.getCurrentSticker();
        // The sticker keeps its drawable in a private field named "drawable", which is read by
        // reflection.
        assertEquals(R.drawable.sticker37, resourceOf(ReflectionHelpers.getField(sticker, "drawable")));
    }
}
