/*
 * Tests text stickers made through the editor's text dialog and text tools. They cover the default
 * colour and font, ignored blank text, a double tap that reopens the dialog and replaces the text
 * in place, and shrinking long text to fit its box. They also cover the font, colour and
 * background buttons, which act on the selected text. The sticker list, the text paint and the
 * background drawable are private, so they are read by reflection.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.Sticker;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.TextSticker;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class TextTest extends EditorTestBase {
    private List<Sticker> stickers() {
        // StickerView keeps its stickers in a private "stickers" list, which is read here only to
        // count them.
        return ReflectionHelpers.getField(stickerView(), "stickers");
    }

    static TextPaint paint(Sticker sticker) {
        return ReflectionHelpers.getField(sticker, "textPaint");
    }

    private void tap(PointF point) {
        gesture(stickerView(), MotionEvent.ACTION_DOWN, point.x, point.y);
        gesture(stickerView(), MotionEvent.ACTION_UP, point.x, point.y);
        idle();
    }

    @Test
    public void doneAddsTheTextEmptyAddsNothingAndDoubleTapReplacesIt() {
        TextSticker sticker = addText("Hello");
        assertEquals("Hello", sticker.getText());
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), paint(sticker).getColor());
        // assertSame checks that the paint uses the very Typeface object held in
        // EditorActivity.custom_font.
        assertSame(EditorActivity.custom_font, paint(sticker).getTypeface());

        // Text that is only spaces must add no sticker, so the count stays at one.
        addText("   ");
        assertEquals(1, stickers().size());

        PointF center = sticker.getMappedCenterPoint();
        // Two taps on the centre reopen the dialog with the current text. Done with "Bye" must
        // swap the sticker in place: same count and same matrix.
        tap(center);
        tap(center);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        typeAndDone("Bye");
        TextSticker replaced = (TextSticker) stickerView().getCurrentSticker();
        assertEquals("Bye", replaced.getText());
        assertEquals(1, stickers().size());
        assertEquals(sticker.getMatrix(), replaced.getMatrix());
    }

    /**
     * NATIVE graphics mode measures text with real font metrics, which the size and height checks
     * rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longTextIsSetSmallerToFitItsBox() {
        float shortSize = paint(addText("Hi")).getTextSize();
        TextSticker sticker = addText("A long text that needs several lines to fit in the box of the sticker, "
                + "and then a few more words to be sure that it wraps");
        float longSize = paint(sticker).getTextSize();
        assertTrue(longSize < shortSize);
        // The private layout(float) is called with the chosen size to check that the text, laid
        // out at that size, fits the sticker's height.
        StaticLayout layout = ReflectionHelpers.callInstanceMethod(sticker, "layout",
                ReflectionHelpers.ClassParameter.from(float.class, longSize));
        assertTrue(layout.getHeight() <= sticker.getHeight());
    }

    @Test
    public void fontChoiceGoesOnTheSelectedText() {
        TextSticker sticker = addText("Hello");
        click(R.id.typeFontButId);
        assertEquals(View.VISIBLE, view(R.id.linTypeFontId).getVisibility());
        click(R.id.EnButId);
        assertEquals(View.VISIBLE, view(R.id.linEnglishFontsId).getVisibility());
        click(R.id.enFont3);
        assertSame(((TextView) view(R.id.enFont3)).getTypeface(), paint(sticker).getTypeface());
        click(R.id.arFont21);
        assertSame(((TextView) view(R.id.arFont21)).getTypeface(), paint(sticker).getTypeface());
        // After the Arabic font is picked, the paint's typeface is both that button's and
        // EditorActivity.custom_font, so picking a font also sets the default.
        assertSame(EditorActivity.custom_font, paint(sticker).getTypeface());
    }

    @Test
    public void colourChoiceGoesOnTheSelectedTextOrAsksForOne() {
        click(R.id.colorFontButId);
        click(R.id.color5);
        // With no text selected, a colour tap changes nothing and only shows this toast.
        assertEquals("Select or add item first", ShadowToast.getTextOfLatestToast());

        TextSticker sticker = addText("Hello");
        click(R.id.colorFontButId);
        click(R.id.color5);
        assertEquals(Color.parseColor("#ef5350"), paint(sticker).getColor());
        // A picked colour goes on the paint and is also kept in EditorActivity.currentColor.
        assertEquals(Color.parseColor("#ef5350"), EditorActivity.currentColor);
    }

    @Test
    public void backgroundTakesTheColourAndTheSeekBarsAlpha() {
        TextSticker sticker = addText("Hello");
        click(R.id.bgFontButId);
        assertEquals(View.VISIBLE, view(R.id.RelForSeekBarId).getVisibility());
        click(R.id.color10);
        Drawable background = ReflectionHelpers.getField(sticker, "drawable");
        // The background is tinted with a SRC_ATOP filter in the colour of the tapped swatch.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#64b5f6"), PorterDuff.Mode.SRC_ATOP),
                background.getColorFilter());

        ((SeekBar) view(R.id.seekbarColor)).setProgress(40);
        background = ReflectionHelpers.getField(sticker, "drawable");
        assertEquals(100, background.getAlpha());

        // the picker's OK puts its colour on the background too
        click(R.id.chooseColorId);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Drawable picked = ReflectionHelpers.getField(sticker, "drawable");
        // The picker's OK installs a new drawable tinted with EditorActivity.currentColor, not the
        // one the seek bar changed.
        assertNotSame(background, picked);
        assertEquals(new PorterDuffColorFilter(EditorActivity.currentColor, PorterDuff.Mode.SRC_ATOP),
                picked.getColorFilter());
    }
}
