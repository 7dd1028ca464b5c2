/*
 * Copies the first match of an AMap forward-geocode result into plain fields: latitude, longitude,
 * formatted address and city. All the work happens in the constructor, and the getters only return
 * those fields. If the result is null, has no addresses, or its first address or point is null,
 * construction stops early, leaving latitude and longitude at 0.0 and the strings null.
 */
package com.hihonor.maplib.services;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.IGeocodeResult;

import java.util.List;

public class GeocodeResultImpl implements IGeocodeResult, IMapLib {
    private static final String TAG = "GeocodeResultImpl";
    /**
     * 0.0 is also the value after a failed parse, so the coordinates alone cannot show whether a
     * match was found.
     */
    private double mLatitude;
    private double mLongitude;
    private String mCity;
    private String mFormatAddress;

    public GeocodeResultImpl() {
    }

    public GeocodeResultImpl(GeocodeResult geocodeResult) {
        if (geocodeResult == null) {
            Log.e(TAG, "geocodeResult is null!");
            return;
        }

        List<GeocodeAddress> addressList = geocodeResult.getGeocodeAddressList();
        // An empty address list returns quietly, unlike the other guards, which log an error.
        if (addressList == null || addressList.size() <= 0) {
            return;
        }

        // Only the first address is used; further matches in the result are ignored.
        GeocodeAddress geocodeAddress = addressList.get(0);
        if (geocodeAddress == null) {
            Log.e(TAG, "geocodeAddress is null!");
            return;
        }

        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
        if (latLonPoint == null) {
            Log.e(TAG, "latLonPoint is null!");
            return;
        }

        mLatitude = latLonPoint.getLatitude();
        mLongitude = latLonPoint.getLongitude();

        // Address and city are read only after a non-null point has been found, so a match without
        // coordinates leaves them null as well.
        mFormatAddress = geocodeAddress.getFormatAddress();
        mCity = geocodeAddress.getCity();
    }

    @Override
    public double getLatitude() {
        return mLatitude;
    }

    @Override
    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String getFormatAddress() {
        return mFormatAddress;
    }

    @Override
    public String getCity() {
        return mCity;
    }
}
