/*
 * Keeps an app-open ad ready and shows it on the activity in front when the whole process comes to
 * the foreground. The activity callbacks keep currentActivity pointing at the latest started or
 * resumed activity. The process ON_START either shows the cached ad on that activity or starts a
 * load through fetchAd. The three fields are shared between these callbacks and the ad callbacks:
 * a dismissal empties the ad slot and loads the next one.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground, on the activity then in front.
 * AppOpenManager_LifecycleAdapter calls onStart for the process's ON_START.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final Application myApplication;
    /**
     * Null until a load succeeds and again after a dismissal or a failed load; fetchAd only loads
     * while it is null.
     */
    private AppOpenAd appOpenAd;
    /**
     * Cleared only by the destruction of this same activity, so onStart does not show on an
     * activity already destroyed.
     */
    private Activity currentActivity;
    /**
     * Set by the show callback and cleared on dismissal, so an ON_START while the ad is on screen
     * does not show it again.
     */
    private boolean isShowingAd;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        // Registered first so currentActivity is filled before the process reaches ON_START.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && appOpenAd != null && currentActivity != null) {
            // Set before show so that the showed and dismissed events update this manager's state.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Must be cleared before fetchAd, which returns at once while an ad is cached;
                    // without it no further ad would load.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            // Reached with no cached ad, no activity, or an ad on screen; in that last case
            // fetchAd returns right away since the ad is still set.
            fetchAd();
        }
    }

    public void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, myApplication.getString(R.string.admob_app_open_ad),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        // Leaves the slot empty so the next ON_START tries another load.
                        appOpenAd = null;
                    }
                });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compares first, so that destroying an older activity does not wipe a newer one already
        // tracked.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
