/*
 * Drives a location client: the constructor looks up an ILocationClient through MapLibEntry and
 * initialises it with the context, and the other methods forward option, listener and start/stop
 * calls to it. A failed or mistyped lookup leaves mClient null, after which every method only
 * logs. onDestroy hands the client back to MapLibEntry and then destroys it, but mClient is not
 * cleared, so later calls still reach the same object.
 */
package com.hihonor.maplibapi.location;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.ILocationClient;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.MapLibEntry;

public class HnMapLocationClient {
    private static final String TAG = "HnMapLocationClient";
    private ILocationClient mClient;

    public HnMapLocationClient(Context context) {
        IMapLib mapLib = MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                                       ILocationClient.class.getCanonicalName());
        // The lookup is typed as IMapLib, so this check keeps a result of another type from
        // reaching the cast; such a result is treated like null.
        if (mapLib instanceof ILocationClient) {
            mClient = (ILocationClient) mapLib;
        }
        if (mClient == null) {
            Log.e(TAG, "error mClient is null");
            return;
        }
        mClient.init(context);
    }

    public void startLocation() {
        if (mClient == null) {
            Log.e(TAG, "startLocation error mClient is null");
            return;
        }
        mClient.startLocation();
    }

    public void stopLocation() {
        if (mClient == null) {
            Log.e(TAG, "stopLocation error mClient is null");
            return;
        }
        mClient.stopLocation();
    }

    public void onDestroy() {
        if (mClient == null) {
            Log.e(TAG, "onDestroy error mClient is null");
            return;
        }
        // mClient is only ever assigned from an IMapLib, so this check holds whenever mClient is
        // non-null.
        if (mClient instanceof IMapLib) {
            MapLibEntry.releaseFeature((IMapLib) mClient);
        }
        mClient.onDestroy();
    }

    public void setLocationOption(HnMapLocationClientOption clientOption) {
        if (mClient == null) {
            Log.e(TAG, "setLocationOption error mClient is null");
            return;
        }
        mClient.setLocationOption(clientOption);
    }

    public void setLocationListener(HnMapLocationListener locationListener) {
        if (mClient == null) {
            Log.e(TAG, "setLocationListener error mClient is null");
            return;
        }
        mClient.setLocationListener(locationListener);
    }

    public void unRegisterLocationListener(HnMapLocationListener locationListener) {
        if (mClient == null) {
            Log.e(TAG, "unRegisterLocationListener error mClient is null");
            return;
        }
        mClient.unRegisterLocationListener(locationListener);
    }
}
