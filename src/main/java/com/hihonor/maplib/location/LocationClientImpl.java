/*
 * Drives an AMap location client for callers that use the Hn location types. init creates the
 * client after selecting HTTPS. setLocationOption unwraps an HnMapLocationClientOption.
 * setLocationListener stores the Hn listener and attaches one internal AMap listener, which wraps
 * each AMapLocation in IMapLocationImpl and HnMapLocation before passing it on. init must run
 * first: every other method checks for the client, and logs and returns when it is missing.
 */
package com.hihonor.maplib.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hihonor.maplibapi.ILocationClient;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.location.HnMapLocation;
import com.hihonor.maplibapi.location.HnMapLocationClientOption;
import com.hihonor.maplibapi.location.HnMapLocationListener;

public class LocationClientImpl implements ILocationClient, IMapLib {
    private static final String TAG = "LocationClientImpl";
    private AMapLocationClient mAliLocationClient;
    private HnMapLocationListener mHwLocationListener;
    /**
     * Reads mHwLocationListener on each update, so updates arriving after
     * unRegisterLocationListener has cleared it are dropped even if AMap still calls back.
     */
    private AMapLocationListener mAliLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (mHwLocationListener != null) {
                HnMapLocation hnMapLocation = new HnMapLocation(new IMapLocationImpl(location));
                mHwLocationListener.onLocationChanged(hnMapLocation);
            }
        }
    };

    @Override
    public void init(Context context) {
        // The protocol is set through a static setter before the client is created.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        mAliLocationClient = new AMapLocationClient(context);
        // isStarted is logged right after creation, before startLocation has been called.
        Log.i(TAG, "init: mAliLocationClient" + mAliLocationClient.isStarted());
    }

    @Override
    public void setLocationOption(HnMapLocationClientOption hnMapLocationClientOption) {
        if (hnMapLocationClientOption == null) {
            Log.e(TAG, "setLocationOption fail, option is null");
            return;
        }

        if (mAliLocationClient == null) {
            Log.e(TAG, "setLocationOption fail, mAliLocationClient is null");
            return;
        }
        Object aMapLocationClientOption = hnMapLocationClientOption.getLocationClientOption();
        // The option must wrap an AMapLocationClientOption; any other value is logged, and the
        // client keeps whatever option it had.
        if (aMapLocationClientOption instanceof AMapLocationClientOption) {
            mAliLocationClient.setLocationOption((AMapLocationClientOption)aMapLocationClientOption);
        } else {
            Log.e(TAG, "error, locationOption is not AMapLocationClientOption!");
        }
    }

    @Override
    public void startLocation() {
        if (mAliLocationClient == null) {
            Log.e(TAG, "startLocation fail, mAliLocationClient is null");
            return;
        }
        mAliLocationClient.startLocation();
        Log.i(TAG, "startLocation: " + mAliLocationClient.isStarted());
    }

    @Override
    public void stopLocation() {
        if (mAliLocationClient == null) {
            Log.e(TAG, "stopLocation fail, mAliLocationClient is null");
            return;
        }
        mAliLocationClient.stopLocation();
    }

    @Override
    public void onDestroy() {
        if (mAliLocationClient == null) {
            Log.e(TAG, "onDestroy fail, mAliLocationClient is null");
            return;
        }
        mAliLocationClient.onDestroy();
    }

    @Override
    public void setLocationListener(HnMapLocationListener listener) {
        if (listener == null) {
            Log.e(TAG, "setLocationListener fail, listener is null");
            return;
        }

        if (mAliLocationListener == null) {
            Log.e(TAG, "setLocationListener fail, mAliLocationListener is null");
            return;
        }
        // The Hn listener is stored before the client check. Without a client, the AMap listener
        // is not attached, so nothing is delivered until setLocationListener is called again after
        // init.
        mHwLocationListener = listener;
        if (mAliLocationClient == null) {
            Log.e(TAG, "setLocationListener fail, mAliLocationClient is null");
            return;
        }
        mAliLocationClient.setLocationListener(mAliLocationListener);
    }

    @Override
    public void unRegisterLocationListener(HnMapLocationListener listener) {
        // The Hn listener is cleared first, so updates stop reaching the caller even when the
        // client is missing; the argument itself is not used.
        mHwLocationListener = null;
        if (mAliLocationClient == null) {
            Log.e(TAG, "unRegisterLocationListener fail, mAliLocationClient is null");
            return;
        }

        if (mAliLocationListener == null) {
            Log.e(TAG, "unRegisterLocationListener fail, mAliLocationListener is null");
            return;
        }
        mAliLocationClient.unRegisterLocationListener(mAliLocationListener);
    }
}
