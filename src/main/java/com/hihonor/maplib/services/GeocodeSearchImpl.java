/*
 * Runs AMap reverse geocoding (point to address) asynchronously and passes the replies, wrapped in
 * Hn result types, to one caller-supplied listener. init must come first to create the
 * GeocodeSearch, then setOnGeocodeSearchListener stores the listener and hooks the internal
 * adapter onto it, and only then does getFromLocationAsyn give results back. A reply from AMap
 * goes through the adapter, which wraps it in GeocodeResultImpl or RegeocodeResultImpl and
 * forwards the status code. The listener field is shared between the setter and the adapter, and
 * only the latest listener gets callbacks.
 */
package com.hihonor.maplib.services;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hihonor.maplibapi.HnOnGeocodeSearchListener;
import com.hihonor.maplibapi.IGeocodeSearch;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.HnGeocodeResult;
import com.hihonor.maplibapi.services.HnGeocodeSearch;
import com.hihonor.maplibapi.services.HnLatLonPoint;
import com.hihonor.maplibapi.services.HnRegeocodeResult;

public class GeocodeSearchImpl implements IGeocodeSearch, IMapLib {

    private static final String TAG = "GeocodeSearchImpl";
    private GeocodeSearch mGeocoderSearch;
    /**
     * Set only through setOnGeocodeSearchListener and read by the adapter on each callback.
     */
    private HnOnGeocodeSearchListener mListener;

    /**
     * Adapter from AMap's callback interface to HnOnGeocodeSearchListener; it is registered once a
     * listener is set.
     */
    private GeocodeSearch.OnGeocodeSearchListener mGeocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
            // Results arriving with no listener are dropped; a null result still brings the caller
            // the error code, with an empty address.
            if (mListener == null) {
                Log.e(TAG, "onRegeocodeSearched mListener is null!");
                return;
            }

            mListener.onRegeocodeSearched(new HnRegeocodeResult(new RegeocodeResultImpl(regeocodeResult)), code);
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
            if (mListener == null) {
                Log.e(TAG, "onGeocodeSearched mListener is null!");
                return;
            }

            // Unlike reverse geocoding, a null forward result is dropped, so the caller hears
            // nothing and gets no error code.
            if (geocodeResult == null) {
                Log.e(TAG, "onGeocodeSearched geocodeResult is null!");
                return;
            }

            mListener.onGeocodeSearched(new HnGeocodeResult(new GeocodeResultImpl(geocodeResult)), code);
        }
    };

    @Override
    public void init(Context context) {
        mGeocoderSearch = new GeocodeSearch(context);
    }

    @Override
    public void getFromLocationAsyn(HnLatLonPoint hwLatLonPoint, float radius, int gpsType) {
        // Values other than HnGeocodeSearch.GPS use AMap coordinates, e.g. gpsType 1 or 0 sends
        // "autonavi".
        Log.i(TAG, "getFromLocationAsyn type is " + gpsType);
        if (mGeocoderSearch == null) {
            Log.e(TAG, "getFromLocationAsyn mGeocoderSearch is null!");
            return;
        }
        if (hwLatLonPoint == null) {
            Log.e(TAG, "getFromLocationAsyn point is null!");
            return;
        }

        // HnGeocodeSearch.GPS means the point is in GPS coordinates, otherwise AMap coordinates
        String type = GeocodeSearch.AMAP;
        // Only this exact constant selects GPS input; any other int is treated as AMap
        // coordinates.
        if (gpsType == HnGeocodeSearch.GPS) {
            type = GeocodeSearch.GPS;
        }

        Object latLngPoint = hwLatLonPoint.getLatLngPoint();
        // The point must wrap an AMap services LatLonPoint, such as one made by LatLngPointImpl;
        // otherwise no query is sent and the listener is never called.
        if (latLngPoint instanceof LatLonPoint) {
            LatLonPoint point = (LatLonPoint) latLngPoint;
            // 根据经纬度去查询并返回对应的地址
            RegeocodeQuery query = new RegeocodeQuery(point, radius, type);
            mGeocoderSearch.getFromLocationAsyn(query);
        } else {
            Log.e(TAG, "getFromLocationAsyn get point is not LatLonPoint type!");
        }
    }

    @Override
    public void setOnGeocodeSearchListener(HnOnGeocodeSearchListener listener) {
        Log.i(TAG, "setOnGeocodeSearchListener listener.");
        if (mGeocoderSearch == null) {
            Log.e(TAG, "setOnGeocodeSearchListener mGeocoderSearch is null!");
            return;
        }

        // A null listener is refused instead of clearing the old one, so callbacks cannot be
        // switched off through this method.
        if (listener == null) {
            Log.e(TAG, "setOnGeocodeSearchListener listener is null!");
            return;
        }

        mListener = listener;
        // If init was not called first, the method returned above and the listener was not even
        // stored.
        mGeocoderSearch.setOnGeocodeSearchListener(mGeocodeListener);
    }
}
