/*
 * Keeps the running Application in a static field when onCreate runs, so other classes, such as
 * the maps initializer, can get a Context without being passed one.
 */
package com.hihonor.maplib;

import android.app.Application;
import android.util.Log;

public class MapLibApplication extends Application {
    private static final String TAG = "MapLibApplication";
    private static Application sApplication;

    /**
     * Returns null until onCreate has run.
     */
    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(MapLibApplication application) {
        sApplication = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate.");
        setApplication(this);
    }
}
