/*
 * Tests how the editor's StickerView answers touches. Before each test, the editor gets an OK
 * result for sticker0 from its sticker picker, so a sticker is current. Drags and two-finger
 * gestures are sent as MotionEvents. Each check reads the sticker's mapped centre and its bound
 * points: x,y pairs where 0,1 is left top, 2,3 right top and 6,7 right bottom. The listener's
 * debug log gives the order of the callbacks.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.Sticker;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.StickerView;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class StickerViewTest extends EditorTestBase {
    private StickerView stickerView;
    private Sticker sticker;

    @Before
    public void addSticker() {
        stickerView = view(R.id.sticker_view);
        clickLabelled(R.id.t2);
        // The StickerActivity request is answered directly with an OK and image=sticker0, without
        // building the picker.
        result(started(activity, StickerActivity.class.getName()), Activity.RESULT_OK,
                new Intent().putExtra("image", R.drawable.sticker0));
        sticker = stickerView.getCurrentSticker();
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        gesture(stickerView, MotionEvent.ACTION_DOWN, fromX, fromY);
        gesture(stickerView, MotionEvent.ACTION_MOVE, toX, toY);
        gesture(stickerView, MotionEvent.ACTION_UP, toX, toY);
    }

    private float width(Sticker sticker) {
        float[] p = sticker.getMappedBoundPoints();
        // Width is the length of the top edge, from left top to right top, so it holds at any
        // rotation. For example, (0,0) and (30,40) give 50.
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    /** What the editor's listener logged, in order. */
    private static List<String> callbacks() {
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EditorActivity")) {
            if (item.type == Log.DEBUG) {
                // Only DEBUG entries under the EditorActivity tag count, cut at the first colon.
                // "onStickerAdded: x" becomes "onStickerAdded".
                logged.add(item.msg.split(":")[0]);
            }
        }
        return logged;
    }

    @Test
    public void touchesSelectDragZoomFlipAndDeleteTheSticker() {
        PointF center = sticker.getMappedCenterPoint();
        // A drag starting on the centre moves the sticker, so its centre must shift by exactly 20
        // and 10.
        drag(center.x, center.y, center.x + 20, center.y + 10);
        assertEquals(center.x + 20, sticker.getMappedCenterPoint().x, 0.01f);
        assertEquals(center.y + 10, sticker.getMappedCenterPoint().y, 0.01f);

        // the zoom icon sits on the right bottom corner: twice as far from the centre is twice the size
        float before = width(sticker);
        float[] p = sticker.getMappedBoundPoints();
        center = sticker.getMappedCenterPoint();
        // The target is the corner mirrored away from the centre, corner + (corner - centre),
        // which doubles its distance. Centre (100,100) and corner (130,120) give (160,140).
        drag(p[6], p[7], 2 * p[6] - center.x, 2 * p[7] - center.y);
        assertEquals(2 * before, width(sticker), 0.01f);

        p = sticker.getMappedBoundPoints();
        drag(p[2], p[3], p[2], p[3]); // flip icon, right top
        assertTrue(sticker.isFlippedHorizontally());

        p = sticker.getMappedBoundPoints();
        drag(p[0], p[1], p[0], p[1]); // delete icon, left top
        assertNull(stickerView.getCurrentSticker());
        // Each icon touch is first reported as a touch down on the sticker, then as the icon's own
        // action.
        assertEquals(List.of("onStickerAdded", "onStickerTouchedDown", "onStickerDragFinished",
                "onStickerTouchedDown", "onStickerZoomFinished", "onStickerTouchedDown", "onStickerFlipped",
                "onStickerTouchedDown", "onStickerDeleted"), callbacks());
    }

    @Test
    public void tapOnTextShowsTheTextToolsAndLockedTouchesPassThrough() {
        TextSticker text = addText("Hi");
        activity.onBackPressed(); // closes the text tools
        PointF center = text.getMappedCenterPoint();
        drag(center.x, center.y, center.x, center.y);
        // A tap without movement on a text sticker must bring up the text tools panel.
        assertEquals(View.VISIBLE, view(R.id.contextOfTextId).getVisibility());

        click(R.id.imageId);
        assertTrue(stickerView.isLocked());
        // Once locked, the view returns false from dispatchTouchEvent, leaving the touch to the
        // views below.
        assertFalse(stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, center.x, center.y, 0)));
    }

    @Test
    public void draggedStickerKeepsItsCentreInsideTheView() {
        PointF center = sticker.getMappedCenterPoint();
        // The drag overshoots far right and up, and the centre stops at the view's right edge (x =
        // width) and top (y = 0).
        drag(center.x, center.y, center.x + 5000, center.y - 5000);
        assertEquals(stickerView.getWidth(), sticker.getMappedCenterPoint().x, 0.01f);
        assertEquals(0f, sticker.getMappedCenterPoint().y, 0.01f);
    }

    @Test
    public void twoFingersZoomAndTurnTheStickerAboutTheirMidpoint() {
        PointF c = sticker.getMappedCenterPoint();
        float before = width(sticker);
        // A second finger going down is ACTION_POINTER_DOWN with pointer index 1 placed in the
        // index bits.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        gesture(stickerView, MotionEvent.ACTION_DOWN, c.x - 10, c.y);
        gesture(stickerView, secondDown, c.x - 10, c.y, c.x + 10, c.y);
        // The fingers go from 20 apart across to 30 apart up and down. That gives a scale of 30/20
        // = 1.5 and a turn of 90 degrees, with the midpoint staying at c.
        gesture(stickerView, MotionEvent.ACTION_MOVE, c.x, c.y - 15, c.x, c.y + 15);
        assertEquals(1.5f * before, width(sticker), 0.01f);
        float[] p = sticker.getMappedBoundPoints();
        // atan2 of the top edge is the sticker's angle in the view.
        assertEquals(90f, (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0])), 0.01f);
    }

    @Test
    public void replaceCentresTheNewStickerInTheOldOnesPlaceAtItsSize() {
        PointF center = sticker.getMappedCenterPoint();
        float before = width(sticker);
        TextSticker text = new TextSticker(activity);
        // replace must return true and put the new sticker at the old one's centre and width.
        assertTrue(stickerView.replace(text));
        assertSame(text, stickerView.getCurrentSticker());
        assertEquals(center.x, text.getMappedCenterPoint().x, 0.01f);
        assertEquals(center.y, text.getMappedCenterPoint().y, 0.01f);
        assertEquals(before, width(text), 0.01f);
    }
}
