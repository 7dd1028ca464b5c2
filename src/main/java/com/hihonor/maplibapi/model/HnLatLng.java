/*
 * Holds a coordinate pair both as public fields and in a library LatLng object initialised with
 * the same values. getLatLng exposes the library object, or null when the lookup failed.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.ILatLng;
import com.hihonor.maplibapi.MapLibEntry;

public class HnLatLng {
    private static final String TAG = "HnLatLng";

    private ILatLng mLatLng;

    /**
     * This field and longitude are assigned only after a successful lookup. With a failed lookup,
     * new HnLatLng(39.9, 116.4) keeps latitude and longitude at 0.0.
     */
    public double latitude;

    public double longitude;

    public HnLatLng(double latitude, double longitude) {
        mLatLng = (ILatLng) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ILatLng.class.getCanonicalName());
        if (mLatLng == null) {
            Log.e(TAG, "error, mLatLng is null!");
            return;
        }

        this.latitude = latitude;
        this.longitude = longitude;
        mLatLng.init(latitude, longitude);
    }

    public Object getLatLng() {
        if (mLatLng == null) {
            Log.e(TAG, "error, getLatLng is null!");
            return null;
        }

        return mLatLng.getLatLng();
    }
}
