/*
 * Each instance looks up its own location-listener implementation from "com.hihonor.maplib" at
 * construction. Both methods forward their argument unchanged to that implementation. If the
 * lookup gave null, each method only logs and returns, so a listener set on such an instance never
 * receives locations.
 */
package com.hihonor.maplibapi;

import android.util.Log;

import com.hihonor.maplibapi.location.HnMapLocation;

public class HnOnLocationChangedListener {

    private static final String TAG = "HnOnLocationChangedListener";

    private IOnLocationChangedListener mOnLocationChangedListener;

    public HnOnLocationChangedListener() {
        mOnLocationChangedListener = (IOnLocationChangedListener) MapLibEntry.getMapLibInstance(
            "com.hihonor.maplib", IOnLocationChangedListener.class.getCanonicalName());
    }

    /**
     * onLocationChangedListener is an untyped Object passed through unchanged. Its required type
     * is whatever the looked-up implementation expects, and nothing is checked here.
     */
    public void setOnLocationChangedListener(Object onLocationChangedListener) {
        if (mOnLocationChangedListener == null) {
            Log.e(TAG, "setOnLocationChangedListener error, mLocationChangedListener is null!");
            return;
        }

        mOnLocationChangedListener.setOnLocationChangedListener(onLocationChangedListener);
    }

    /**
     * Only the looked-up implementation is checked here. The location itself is passed on even
     * when it is null.
     */
    public void onLocationChanged(final HnMapLocation location) {
        if (mOnLocationChangedListener == null) {
            Log.e(TAG, "onLocationChanged error, mLocationChangedListener is null!");
            return;
        }

        mOnLocationChangedListener.onLocationChanged(location);
    }
}
