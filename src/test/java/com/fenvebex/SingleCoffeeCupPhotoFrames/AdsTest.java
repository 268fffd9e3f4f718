package com.fenvebex.SingleCoffeeCupPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends EditorTestBase {
    @Test
    public void processStartReachesAppOpenManagerAndEveryAdRequestEndsInNoFill() {
        List<String> appOpen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.type == Log.DEBUG) {
                appOpen.add(item.msg);
            }
        }
        assertEquals(List.of("onAdFailedToLoad: No fill."), appOpen);

        FrameLayout banner = view(R.id.endLayout1Id);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        click(R.id.showAdsId);
        assertNull(ReflectionHelpers.getField(activity, "interstitialAd"));
    }
}
