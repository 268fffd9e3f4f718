/*
 * Creates the app-open ad manager once, when the application process starts.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.app.Application;

public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
