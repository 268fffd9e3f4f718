package com.fenvebex.SingleCoffeeCupPhotoFrames.sticker;

import android.view.MotionEvent;

/** What a touch on a BitmapStickerIcon does to the current sticker. */
public interface StickerIconEvent {
    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
