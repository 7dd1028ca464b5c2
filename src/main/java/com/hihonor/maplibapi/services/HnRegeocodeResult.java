/*
 * Read-only view of a reverse-geocoding result held in an IRegeocodeResult. The implementation
 * comes either from a fresh MapLibEntry lookup or from an instance the caller already has. Each
 * getter forwards to it. When the reference is null, each getter logs and returns a fallback: null
 * for text fields, 0 for coordinates and a new empty list for POI items.
 */
package com.hihonor.maplibapi.services;

import android.util.Log;

import com.hihonor.maplibapi.IRegeocodeResult;
import com.hihonor.maplibapi.MapLibEntry;

import java.util.ArrayList;
import java.util.List;

public class HnRegeocodeResult {
    private static final String TAG = "HnRegeocodeResult";

    /**
     * May be null from either constructor, and it has no setter, so a null here stays null for the
     * object's lifetime.
     */
    private IRegeocodeResult mRegeocodeResult;

    /**
     * Unlike the other wrappers, a failed lookup is not logged here; it only shows up as error
     * logs once a getter is called.
     */
    public HnRegeocodeResult() {
        mRegeocodeResult = (IRegeocodeResult)MapLibEntry.getMapLibInstance(
                                          "com.hihonor.maplib", IRegeocodeResult.class.getCanonicalName());
    }

    /**
     * Stored as given, including null.
     */
    public HnRegeocodeResult(IRegeocodeResult regeocodeResult) {
        this.mRegeocodeResult = regeocodeResult;
    }

    public String getFormatAddress() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getFormatAddress mRegeocodeResult is null");
            return null;
        }
        return mRegeocodeResult.getFormatAddress();
    }

    public String getProvince() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getProvince mRegeocodeResult is null");
            return null;
        }
        return mRegeocodeResult.getProvince();
    }

    public String getCity() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getCity mRegeocodeResult is null");
            return null;
        }
        return mRegeocodeResult.getCity();
    }

    public String getDistrict() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getDistrict mRegeocodeResult is null");
            return null;
        }
        return mRegeocodeResult.getDistrict();
    }

    public double getLatitude() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getLatitude mRegeocodeResult is null");
            // A caller cannot tell this fallback 0 from a real latitude of 0; the same holds for
            // getLongitude.
            return 0;
        }
        return mRegeocodeResult.getLatitude();
    }

    public double getLongitude() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getLongitude mRegeocodeResult is null");
            return 0;
        }
        return mRegeocodeResult.getLongitude();
    }

    public List<HnPoiItem> getPoiItems() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getPoiItems mRegeocodeResult is null");
            // A new list is created on each call, so callers can modify it without affecting later
            // calls.
            return new ArrayList<>();
        }
        // The implementation's list is returned as is; this wrapper does not copy it.
        return mRegeocodeResult.getPoiItems();
    }

    public String getCityCode() {
        if (mRegeocodeResult == null) {
            Log.e(TAG, "error, getCityCode mRegeocodeResult is null");
            return null;
        }
        return mRegeocodeResult.getCityCode();
    }
}
