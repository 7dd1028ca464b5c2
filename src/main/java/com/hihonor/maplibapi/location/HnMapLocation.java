/*
 * Exposes the fields of one location result by delegating each getter to a backing IMapLocation,
 * which is either looked up through MapLibEntry or handed in by the caller. The object is fixed at
 * construction and never replaced. When it is null, every getter logs and returns a fallback
 * instead of throwing: null for strings, the Bundle and the raw object; LOCATION_TYPE_INVALID for
 * the type; 0.0 for coordinates; ERROR_CODE_DEFAULT for the error code; and 0 for the success
 * code.
 */
package com.hihonor.maplibapi.location;

import android.os.Bundle;
import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

public class HnMapLocation {
    private static final String TAG = "HnMapLocation";
    /**
     * Returned for both latitude and longitude when there is no backing object; 0.0 is also a real
     * coordinate, so a caller can't tell a missing result from a fix at that point by the value
     * alone.
     */
    private static final double DEFAULT_LATLNG_VALUE = 0.0;
    /**
     * Differs from every other LOCATION_TYPE_* constant here, which lets getLocationType mark a
     * missing backing object separately from LOCATION_TYPE_ERROR.
     */
    public static final int LOCATION_TYPE_INVALID = -1;
    public static final int LOCATION_TYPE_ERROR = 0;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_LAST_TIME = 2;
    public static final int LOCATION_TYPE_CACHE = 4;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int LOCATION_TYPE_BASE_STATION = 6;
    public static final int LOCATION_TYPE_OFFLINE_MODE = 8;
    /**
     * Fallback from getErrorCode when the backing object is missing; it has the same value, -1, as
     * LOCATION_TYPE_INVALID but belongs to a different getter.
     */
    public static final int ERROR_CODE_DEFAULT = -1;
    /**
     * Not final, but assigned only in the constructors, so a null here stays null for the life of
     * the instance.
     */
    private IMapLocation mMapLocation;

    /**
     * Obtains the backing object itself; a null lookup result is stored without any log here,
     * unlike in the other constructor.
     */
    public HnMapLocation() {
        mMapLocation = (IMapLocation) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                                                    IMapLocation.class.getCanonicalName());
    }

    /**
     * Wraps an existing IMapLocation; a null argument is logged but still stored, so construction
     * never fails and the getters take their fallback paths.
     */
    public HnMapLocation(IMapLocation mapLocation) {
        if (mapLocation == null) {
            Log.e(TAG, "error, HnMapLocation map is null");
        }
        mMapLocation = mapLocation;
    }

    /**
     * Obtains the address description.
     */
    public String getAddress() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getAddress mMapLocation is null");
            return null;
        } else {
            return mMapLocation.getAddress();
        }
    }

    /**
     * Obtains the result description.
     */
    public String getDescription() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getDescription mMapLocation is null");
            return null;
        } else {
            return mMapLocation.getDescription();
        }
    }

    /**
     * Obtains an original AMapLocation object.
     */
    public Object getAMapLocation() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getAMapLocation mMapLocation is null");
            return null;
        } else {
            return mMapLocation.getAMapLocation();
        }
    }

    /**
     * Obtains the extended parameter information of location results.
     */
    public Bundle getExtras() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getExtras mMapLocation is null");
            return null;
        } else {
            return mMapLocation.getExtras();
        }
    }

    /**
     * Obtains the location type, one of the LOCATION_TYPE_* values.
     */
    public int getLocationType() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getLocationType mMapLocation is null");
            return LOCATION_TYPE_INVALID;
        } else {
            return mMapLocation.getLocationType();
        }
    }

    /**
     * Obtains latitude information.
     */
    public double getLatitude() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getLatitude mMapLocation is null");
            return DEFAULT_LATLNG_VALUE;
        }
        // Passed through unchanged; no range check is applied to the backing value.
        return mMapLocation.getLatitude();
    }

    /**
     * Obtains longitude information.
     */
    public double getLongitude() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getLongitude mMapLocation is null");
            return DEFAULT_LATLNG_VALUE;
        }
        return mMapLocation.getLongitude();
    }

    /**
     * Obtains the error code.
     */
    public int getErrorCode() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getErrorCode mMapLocation is null");
            return ERROR_CODE_DEFAULT;
        }
        return mMapLocation.getErrorCode();
    }

    /**
     * Obtains the error information.
     */
    public String getErrorInfo() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getErrorInfo mMapLocation is null");
            return null;
        }
        return mMapLocation.getErrorInfo();
    }

    /**
     * Obtains the city of the location result.
     */
    public String getCity() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getCity mMapLocation is null");
            return null;
        }
        return mMapLocation.getCity();
    }

    /**
     * Obtains the district of the location result.
     */
    public String getDistrict() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getDistrict mMapLocation is null");
            return null;
        }
        return mMapLocation.getDistrict();
    }

    /**
     * Obtains the city code of the location result.
     */
    public String getCityCode() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getCityCode mMapLocation is null");
            return null;
        }
        return mMapLocation.getCityCode();
    }

    /**
     * Obtains the provider of current location information.
     */
    public String getProvider() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getProvider mMapLocation is null");
            return null;
        }
        return mMapLocation.getProvider();
    }

    /**
     * Obtains the success code.
     */
    public int getSuccessCode() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, setmMapLocation mMapLocation is null");
            // Falls back to 0, the Java default for int, whereas getErrorCode falls back to -1, so
            // the two fallbacks differ.
            return 0;
        }
        return mMapLocation.getSuccessCode();
    }

    /**
     * Obtains the province information.
     */
    public String getProvince() {
        if (mMapLocation == null) {
            Log.e(TAG, "error, getProvince mMapLocation is null");
            return null;
        }
        return mMapLocation.getProvince();
    }
}
