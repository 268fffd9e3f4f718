/*
 * A sticker that draws a drawable at its intrinsic size, placed and mirrored by the sticker
 * matrix.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Save and restore keep the matrix and mirror from reaching later drawing on the canvas.
        canvas.save();
        applyMatrix(canvas);
        // Bounds are in sticker space at intrinsic size, so only the matrix scales and places the
        // drawable.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
