/*
 * Reads latitude, longitude, formatted address and city from an IGeocodeResult delegate. The
 * no-argument constructor looks the delegate up through MapLibEntry. The other constructor wraps a
 * result supplied by the caller, which may itself be null. Without a delegate, each getter logs,
 * the coordinate getters return 0.0 and the string getters return null.
 */
package com.hihonor.maplibapi.services;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

public class HnGeocodeResult {
    private static final String TAG = "HnRegeocodeResult";
    private IGeocodeResult mGeocodeResult;

    public HnGeocodeResult() {
        mGeocodeResult = (IGeocodeResult) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IGeocodeResult.class.getCanonicalName());
    }

    public HnGeocodeResult(IGeocodeResult result) {
        mGeocodeResult = result;
    }

    public double getLatitude() {
        if (mGeocodeResult != null) {
            return mGeocodeResult.getLatitude();
        }
        Log.e(TAG, "getLatitude error, mGeocodeResult is null");
        // 0.0 is also a real coordinate, so the value alone cannot tell a missing delegate from a
        // point on the equator.
        return 0.0;
    }

    public double getLongitude() {
        if (mGeocodeResult != null) {
            return mGeocodeResult.getLongitude();
        }
        Log.e(TAG, "getLongitude error, mGeocodeResult is null");
        return 0.0;
    }

    public String getFormatAddress() {
        if (mGeocodeResult != null) {
            return mGeocodeResult.getFormatAddress();
        }
        Log.e(TAG, "getFormatAddress error, mGeocodeResult is null");
        return null;
    }

    public String getCity() {
        if (mGeocodeResult != null) {
            return mGeocodeResult.getCity();
        }
        Log.e(TAG, "getCity error, mGeocodeResult is null");
        return null;
    }
}
