package com.hihonor.maplibapi.location;

import android.util.Log;

import com.hihonor.maplibapi.ILocationClientOption;
import com.hihonor.maplibapi.MapLibEntry;

/**
 * Option holder whose setters silently become logged no-ops when the library instance is missing.
 */
public class HnMapLocationClientOption {
    /**
     * Shares its log tag with HnMapLocationClient, so its messages appear under that tag.
     */
    private static final String TAG = "HnMapLocationClient";
    private ILocationClientOption mClientOption;

    public HnMapLocationClientOption() {
        // A failed lookup leaves mClientOption null; the cast accepts null, so the constructor
        // never throws.
        mClientOption = (ILocationClientOption) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                                                              ILocationClientOption.class.getCanonicalName());
    }

    /**
     * Sets the time interval of the continuous positioning mode.
     * @param interval Time interval.
     */
    public void setInterval(long interval) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setInterval client option is null");
            return;
        }
        mClientOption.setInterval(interval);
    }

    /**
     * Sets the positioning mode.
     * @param locationMode Positioning mode.
     */
    public void setLocationMode(int locationMode) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setLocationMode client option is null");
            return;
        }
        mClientOption.setLocationMode(locationMode);
    }

    /**
     * Sets whether to prioritize GPS location results.
     * @param gpsFirst true or false
     */
    public void setGpsFirst(boolean gpsFirst) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setGpsFirst client option is null");
            return;
        }
        mClientOption.setGpsFirst(gpsFirst);
    }

    /**
     * Sets the timeout interval for the network request.
     * @param timeout Timeout interval.
     */
    public void setHttpTimeOut(int timeout) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setHttpTimeOut client option is null");
            return;
        }
        mClientOption.setHttpTimeOut(timeout);
    }

    /**
     * Whether to obtain the detailed address information.
     * @param needAddress true or false.
     */
    public void setNeedAddress(boolean needAddress) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setNeedAddress client option is null");
            return;
        }
        mClientOption.setNeedAddress(needAddress);
    }

    /**
     * Sets a single positioning mode.
     * @param isOnceLocation true or false
     */
    public void setOnceLocation(boolean isOnceLocation) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setOnceLocation client option is null");
            return;
        }
        mClientOption.setOnceLocation(isOnceLocation);
    }

    /**
     * Sets whether single positioning returns the latest location result.
     * @param isOnceLocationLatest true or false
     */
    public void setOnceLocationLatest(boolean isOnceLocationLatest) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setOnceLocationLatest client option is null");
            return;
        }
        mClientOption.setOnceLocationLatest(isOnceLocationLatest);
    }

    /**
     * Sets whether to enable the Wi-Fi scan function.
     * @param isWifiScan Whether Wi-Fi scan is enabled.
     */
    public void setWifiScan(boolean isWifiScan) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setWifiScan client option is null");
            return;
        }
        mClientOption.setWifiScan(isWifiScan);
    }

    /**
     * Sets whether to enable the active Wi-Fi scan function.
     * @param isWifiActiveScan Whether to enable the active scan function
     */
    public void setWifiActiveScan(boolean isWifiActiveScan) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setWifiActiveScan client option is null");
            return;
        }
        mClientOption.setWifiActiveScan(isWifiActiveScan);
    }

    /**
     * Sets whether to enable the cache of location results.
     * @param isLocationCacheEnable true or false.
     */
    public void setLocationCacheEnable(boolean isLocationCacheEnable) {
        if (mClientOption == null) {
            Log.e(TAG, "error, setLocationCacheEnable client option is null");
            return;
        }
        mClientOption.setLocationCacheEnable(isLocationCacheEnable);
    }

    /**
     * Returns null when no instance is held; otherwise returns the library's own option object as
     * Object.
     */
    public Object getLocationClientOption() {
        if (mClientOption == null) {
            Log.e(TAG, "error, getLocationClientOption client option is null");
            return null;
        }
        return mClientOption.getLocationClientOption();
    }

    /**
     * Sets the timeout interval for the GPS priority policy.
     * @param gpsFirstTimeout Timeout interval.
     */
    public void setGpsFirstTimeout(long gpsFirstTimeout) {
        if (mClientOption == null) {
            Log.e(TAG, "setGpsFirstTimeout error, mClientOption is null");
            return;
        }
        mClientOption.setGpsFirstTimeout(gpsFirstTimeout);
    }
}
