package com.hihonor.maplib.model;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.hihonor.maplibapi.ILatLngBounds;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.HnLatLng;

/**
 * LatLngBounds implementation
 *
 */
public class LatLngBoundsImpl implements ILatLngBounds, IMapLib {
    private static final String TAG = "LatLngBoundsImpl";

    /**
     * Stays null until init gets two non-null corners; contains before that returns false.
     */
    private LatLngBounds mLatLngBounds;

    @Override
    public void init(HnLatLng southwest, HnLatLng northeast) {
        if (southwest == null || northeast == null) {
            Log.e(TAG, "southwest or northeast is null.");
            return;
        }
        // The wrapped values are cast straight to LatLng, so a point holding anything else throws
        // here.
        mLatLngBounds = new LatLngBounds((LatLng) southwest.getLatLng(), (LatLng) northeast.getLatLng());
    }

    @Override
    public Object getLatLngBounds() {
        return mLatLngBounds;
    }

    @Override
    public boolean contains(HnLatLng hnLatLng) {
        if (hnLatLng == null) {
            Log.e(TAG, "point is null.");
            return false;
        }
        if (mLatLngBounds == null) {
            Log.e(TAG, "bounds is null.");
            return false;
        }
        // Same direct cast as init; only a null point or missing bounds are turned into false.
        return mLatLngBounds.contains((LatLng) hnLatLng.getLatLng());
    }
}
