/*
 * Looks up a map-fragment implementation from "com.hihonor.maplib" once, at construction, and
 * forwards getMapFragment and getMap to it. If the lookup gave null, both methods log an error and
 * return null.
 */
package com.hihonor.maplibapi;

import android.app.Fragment;
import android.util.Log;

public class HnMapFragment {

    private static final String TAG = "HnMapFragment";

    private IMapFragment mMapFragment;

    public HnMapFragment() {
        mMapFragment = (IMapFragment) MapLibEntry.getMapLibInstance("com.hihonor.maplib", IMapFragment.class.getCanonicalName());
    }

    public Fragment getMapFragment() {
        if (mMapFragment == null) {
            Log.e(TAG, "error, getMapFragment mMap is null");
            return null;
        }

        return mMapFragment.getMapFragment();
    }

    public HnMap getMap() {
        if (mMapFragment == null) {
            Log.e(TAG, "error, getMap mMap is null");
            return null;
        }

        return mMapFragment.getMap();
    }
}
