package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BackTest extends EditorTestBase {
    @Test
    public void backClosesTheTextToolsThenAsksBeforeClosingTheApp() {
        clickLabelled(R.id.t4);
        click(R.id.typeFontButId);
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.contextOfTextId).getVisibility());
        assertEquals(View.GONE, view(R.id.linTypeFontId).getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertTrue(activity.isFinishing());
    }
}
