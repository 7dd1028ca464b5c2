/*
 * Starts asynchronous geocode searches around a point through an IGeocodeSearch delegate. The
 * constructor obtains that delegate from MapLibEntry and initialises it with the Context. No
 * method returns a result; the only callback path shown is the listener passed to
 * setOnGeocodeSearchListener. A null point or null listener is rejected with a log before the
 * delegate is even checked.
 */
package com.hihonor.maplibapi.services;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.HnOnGeocodeSearchListener;
import com.hihonor.maplibapi.IGeocodeSearch;
import com.hihonor.maplibapi.MapLibEntry;

/**
 * 地理编码查询的主要类。
 */
public class HnGeocodeSearch {
    private static final String TAG = "HnGeocodeSearch";
    /**
     * Values for the coordType argument of getFromLocationAsyn: GPS marks a point in GPS
     * coordinates, and any other value means AMap coordinates.
     */
    public static final int AMAP = 1;
    public static final int GPS = 2;

    private IGeocodeSearch mGeoSearch;

    public HnGeocodeSearch(Context context) {
        mGeoSearch = (IGeocodeSearch) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IGeocodeSearch.class.getCanonicalName());
        if (mGeoSearch != null) {
            mGeoSearch.init(context);
        } else {
            Log.e(TAG, "construction error, mGeoSearch is null");
        }
    }

    /**
     * radius is not validated; a zero or negative value goes to the delegate as is.
     */
    public void getFromLocationAsyn(HnLatLonPoint latLonPoint, float radius,int coordType) {
        if (latLonPoint == null) {
            Log.e(TAG, "getFromLocationAsyn error, point is null");
            return;
        }
        if (mGeoSearch != null) {
            mGeoSearch.getFromLocationAsyn(latLonPoint, radius, coordType);
        } else {
            Log.e(TAG, "getFromLocationAsyn error, mGeoSearch is null");
        }
    }

    /**
     * A null listener is ignored rather than forwarded, so this method cannot clear a listener set
     * earlier.
     */
    public void setOnGeocodeSearchListener(HnOnGeocodeSearchListener listener) {
        if (listener == null) {
            Log.e(TAG, "setOnGeocodeSearchListener error, listener is null");
            return;
        }
        if (mGeoSearch != null) {
            mGeoSearch.setOnGeocodeSearchListener(listener);
        } else {
            Log.e(TAG, "setOnGeocodeSearchListener error, mGeoSearch is null");
        }
    }
}
