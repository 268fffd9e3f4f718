/*
 * A text sticker in a fixed 600 by 300 box. The text is laid out at the box width less padding on
 * each side, centred vertically, over a background stretched to the whole box. resizeText finds
 * the text size by shrinking from the maximum. draw uses whatever size the paint holds, so text
 * changed after the last resizeText keeps the old size.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * A text over an optional background drawable, in a box of a fixed size that StickerView scales.
 */
public class TextSticker extends Sticker {
    private static final int WIDTH = 600;
    private static final int HEIGHT = 300;
    private static final int PADDING = 24;
    private static final float MAX_TEXT_SIZE = 200f;
    private static final float MIN_TEXT_SIZE = 12f;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private Drawable drawable;
    private String text;

    public TextSticker(@NonNull Context context) {
        // Text draws at 200 until resizeText is called.
        textPaint.setTextSize(MAX_TEXT_SIZE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        applyMatrix(canvas);
        if (drawable != null) {
            drawable.setBounds(0, 0, WIDTH, HEIGHT);
            drawable.draw(canvas);
        }
        if (text != null) {
            StaticLayout layout = layout(textPaint.getTextSize());
            // Centres vertically: a layout 120 high starts at (300 - 120) / 2 = 90, and 24 in from
            // the left.
            canvas.translate(PADDING, (HEIGHT - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /** The background, drawn over the whole box. */
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Takes the largest text size at which the whole text fits inside the box. */
    public void resizeText() {
        float size = MAX_TEXT_SIZE;
        // Steps down by 2 until the layout fits the inner height 300 - 48 = 252, never below 12; a
        // text that first fits at 150 stops after 25 steps. A null text skips the loop.
        while (text != null && size > MIN_TEXT_SIZE && layout(size).getHeight() > HEIGHT - 2 * PADDING) {
            size = Math.max(MIN_TEXT_SIZE, size - 2f);
        }
        // Needed because each layout call changes the paint size, and the loop can end without a
        // layout at the final size.
        textPaint.setTextSize(size);
    }

    private StaticLayout layout(float size) {
        textPaint.setTextSize(size);
        // Wraps at 600 - 48 = 552 wide, with line spacing multiplier 1, no extra spacing, and font
        // padding included.
        return new StaticLayout(text, textPaint, WIDTH - 2 * PADDING, alignment, 1f, 0f, true);
    }
}
