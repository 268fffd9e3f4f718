/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad server behind it: every ad load ends in no fill.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /**
     * The SDK declares this code on AdRequest, not LoadAdError.
     */
    public static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Answers a load as the SDK does when no ad is there: on the main thread, after the call returns. */
    public static void noFill(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN));
            }
        });
    }

    /** The failure half of a load callback. */
    public interface Listener {
        void onAdFailedToLoad(LoadAdError error);
    }
}
