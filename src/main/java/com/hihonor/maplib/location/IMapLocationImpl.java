/*
 * Presents one AMapLocation through the IMapLocation getters. Most getters read the wrapped
 * location when one is set. With no location (the no-argument constructor, or null passed in),
 * every getter logs an error and returns a fallback. The fallback is -1 for the error code and
 * location type, 0 for latitude, longitude and success code, and null for strings, extras and the
 * raw location. The wrapped object is set only by the constructor and never changes.
 */
package com.hihonor.maplib.location;

import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.location.IMapLocation;

public class IMapLocationImpl implements IMapLocation, IMapLib {
    private static final String TAG = "IMapLocationImpl";
    private static final int ERROR_CODE_DEFAULT = -1;
    private static final int ERROR_CODE_SUCCESS = 0;
    /**
     * A fallback of 0 cannot be told apart by value from a real coordinate on the equator or prime
     * meridian; getErrorCode returning -1 marks the missing case.
     */
    private static final double DEFAULT_LATLNG_VALUE = 0;
    private AMapLocation mMapLocation;

    public IMapLocationImpl() {
    }

    /**
     * Accepts null; every getter then takes its fallback branch.
     */
    public IMapLocationImpl(AMapLocation aMapLocation) {
        mMapLocation = aMapLocation;
    }

    @Override
    public int getErrorCode() {
        if (mMapLocation != null) {
            return mMapLocation.getErrorCode();
        }
        Log.e(TAG, "error, getErrorCode mMapLocation is null");
        return ERROR_CODE_DEFAULT;
    }

    @Override
    public String getProvince() {
        if (mMapLocation != null) {
            return mMapLocation.getProvince();
        }
        Log.e(TAG, "error, getProvince mMapLocation is null");
        return null;
    }

    @Override
    public double getLatitude() {
        if (mMapLocation != null) {
            return mMapLocation.getLatitude();
        }
        Log.e(TAG, "error, getLatitude mMapLocation is null");
        return DEFAULT_LATLNG_VALUE;
    }

    @Override
    public double getLongitude() {
        if (mMapLocation != null) {
            return mMapLocation.getLongitude();
        }
        Log.e(TAG, "error, getLongitude mMapLocation is null");
        return DEFAULT_LATLNG_VALUE;
    }

    @Override
    public String getErrorInfo() {
        if (mMapLocation != null) {
            return mMapLocation.getErrorInfo();
        }
        Log.e(TAG, "error, getErrorInfo mMapLocation is null");
        return null;
    }

    @Override
    public String getCity() {
        if (mMapLocation != null) {
            return mMapLocation.getCity();
        }
        Log.e(TAG, "error, getCity mMapLocation is null");
        return null;
    }

    @Override
    public String getDistrict() {
        if (mMapLocation != null) {
            return mMapLocation.getDistrict();
        }
        Log.e(TAG, "error, getDistrict mMapLocation is null");
        return null;
    }

    @Override
    public String getCityCode() {
        if (mMapLocation != null) {
            return mMapLocation.getCityCode();
        }
        Log.e(TAG, "error, getCityCode mMapLocation is null");
        return null;
    }

    @Override
    public String getProvider() {
        if (mMapLocation != null) {
            return mMapLocation.getProvider();
        }
        Log.e(TAG, "error, getProvider mMapLocation is null");
        return null;
    }

    @Override
    public int getSuccessCode() {
        // Returns 0 whether or not a location is wrapped, and never reads its error code;
        // getErrorCode is what carries the AMap result.
        if (mMapLocation != null) {
            return ERROR_CODE_SUCCESS;
        }
        Log.e(TAG, "error, getSuccessCode mMapLocation is null");
        return 0;
    }

    @Override
    public String getAddress() {
        if (mMapLocation != null) {
            return mMapLocation.getAddress();
        }
        Log.e(TAG, "error, getAddress mMapLocation is null");
        return null;
    }

    @Override
    public String getDescription() {
        if (mMapLocation != null) {
            return mMapLocation.getDescription();
        }
        Log.e(TAG, "error, getDescription mMapLocation is null");
        return null;
    }

    @Override
    public Object getAMapLocation() {
        if (mMapLocation != null) {
            // Returns the same AMapLocation object given to the constructor, so any change made
            // through it shows in every getter here.
            return mMapLocation;
        }
        Log.e(TAG, "error, getAMapLocation mMapLocation is null");
        return null;
    }

    @Override
    public Bundle getExtras() {
        if (mMapLocation != null) {
            return mMapLocation.getExtras();
        }
        Log.e(TAG, "error, getExtras mMapLocation is null");
        return null;
    }

    @Override
    public int getLocationType() {
        if (mMapLocation != null) {
            // The location type passes through from AMap unchanged; -1 here only marks the
            // missing-location case.
            return mMapLocation.getLocationType();
        }
        Log.e(TAG, "error, getLocationType mMapLocation is null");
        return ERROR_CODE_DEFAULT;
    }
}
