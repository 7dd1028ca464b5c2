/*
 * Builds an AMapLocationClientOption through the Hn option interface. The constructor creates the
 * option and each setter forwards one value to it. getLocationClientOption returns it untyped as
 * an Object, so users must check for AMapLocationClientOption before casting.
 */
package com.hihonor.maplib.location;

import android.util.Log;

import com.amap.api.location.AMapLocationClientOption;
import com.hihonor.maplibapi.ILocationClientOption;
import com.hihonor.maplibapi.IMapLib;

public class LocationClientOptionImpl implements ILocationClientOption, IMapLib {
    private static final String TAG = "LocationClientOptionImpl";
    /**
     * Set once in the constructor and never replaced in this class.
     */
    private AMapLocationClientOption mClientOption;

    public LocationClientOptionImpl() {
        this.mClientOption = new AMapLocationClientOption();
    }

    /**
     * Returns the live option rather than a copy, so setters called after it is handed out still
     * change the object the caller holds.
     */
    @Override
    public Object getLocationClientOption() {
        return mClientOption;
    }

    @Override
    public void setLocationMode(int locationMode) {
        // Maps the Hn integer code to an AMap mode: 1 selects high accuracy, 2 selects battery
        // saving, and any other value, such as 0 or 3, leaves the current mode unchanged.
        switch (locationMode) {
            case 1:
                this.mClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                break;
            case 2:
                this.mClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                break;
            default:
                break;
        }
    }

    @Override
    public void setNeedAddress(boolean needAddress) {
        // Each setter below repeats this guard; when it trips, the setter logs and returns without
        // effect.
        if (mClientOption == null) {
            Log.e(TAG, "setNeedAddress error, mClientOption is null");
            return;
        }
        this.mClientOption.setNeedAddress(needAddress);
    }

    @Override
    public void setInterval(long interval) {
        if (mClientOption == null) {
            Log.e(TAG, "setInterval error, mClientOption is null");
            return;
        }
        // No range check is done here, so zero or negative intervals go to AMap unchanged.
        this.mClientOption.setInterval(interval);
    }

    @Override
    public void setGpsFirst(boolean gpsFirst) {
        if (mClientOption == null) {
            Log.e(TAG, "setGpsFirst error, mClientOption is null");
            return;
        }
        this.mClientOption.setGpsFirst(gpsFirst);
    }

    @Override
    public void setHttpTimeOut(int timeOut) {
        if (mClientOption == null) {
            Log.e(TAG, "setHttpTimeOut error, mClientOption is null");
            return;
        }
        this.mClientOption.setHttpTimeOut(timeOut);
    }

    @Override
    public void setOnceLocationLatest(boolean onceLocationLatest) {
        if (mClientOption == null) {
            Log.e(TAG, "setOnceLocationLatest error, mClientOption is null");
            return;
        }
        this.mClientOption.setOnceLocationLatest(onceLocationLatest);
    }

    @Override
    public void setWifiScan(boolean wifiScan) {
        if (mClientOption == null) {
            Log.e(TAG, "setWifiScan error, mClientOption is null");
            return;
        }
        this.mClientOption.setWifiScan(wifiScan);
    }

    @Override
    public void setWifiActiveScan(boolean wifiActiveScan) {
        if (mClientOption == null) {
            Log.e(TAG, "setWifiActiveScan error, mClientOption is null");
            return;
        }
        this.mClientOption.setWifiActiveScan(wifiActiveScan);
    }

    @Override
    public void setOnceLocation(boolean onceLocation) {
        if (mClientOption == null) {
            Log.e(TAG, "setOnceLocation error, mClientOption is null");
            return;
        }
        this.mClientOption.setOnceLocation(onceLocation);
    }

    @Override
    public void setLocationCacheEnable(boolean locationCacheEnable) {
        if (mClientOption == null) {
            Log.e(TAG, "setLocationCacheEnable error, mClientOption is null");
            return;
        }
        this.mClientOption.setLocationCacheEnable(locationCacheEnable);
    }

    @Override
    public void setGpsFirstTimeout(long timeout) {
        if (mClientOption == null) {
            Log.e(TAG, "setGpsFirstTimeout error, mClientOption is null");
            return;
        }
        mClientOption.setGpsFirstTimeout(timeout);
    }
}
