/*
 * Holds a rectangle from its two corners, both in public fields and in a library bounds object
 * initialised with the same corners. getLatLngBounds and contains forward to that object.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.ILatLngBounds;
import com.hihonor.maplibapi.MapLibEntry;

public class HnLatLngBounds {
    private static final String TAG = "HnLatLngBounds";

    private ILatLngBounds mLatLngBounds;

    /**
     * This field and northeast stay null when the lookup failed, even if corners were passed in.
     */
    public HnLatLng southwest;

    public HnLatLng northeast;

    public HnLatLngBounds(HnLatLng southwest, HnLatLng northeast) {
        mLatLngBounds = (ILatLngBounds) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ILatLngBounds.class.getCanonicalName());
        if (mLatLngBounds == null) {
            Log.e(TAG, "error, mLatLngBounds is null!");
            return;
        }

        this.southwest = southwest;
        this.northeast = northeast;
        mLatLngBounds.init(southwest, northeast);
    }

    public Object getLatLngBounds() {
        if (mLatLngBounds == null) {
            Log.e(TAG, "error, getLatLngBounds is null!");
            return null;
        }

        return mLatLngBounds.getLatLngBounds();
    }

    /**
     * Returns false both for a point outside the bounds and when there is no library object, so
     * the two cases cannot be told apart from the result.
     */
    public boolean contains(HnLatLng latLng) {
        if (mLatLngBounds == null) {
            Log.e(TAG, "error, contains is null!");
            return false;
        }

        return mLatLngBounds.contains(latLng);
    }
}
