/*
 * Relays HnMapLocation updates to an AMap LocationSource listener. The listener arrives as an
 * Object and is kept only if it has the AMap type. onLocationChanged then unwraps each update to
 * its AMapLocation and passes it on.
 */
package com.hihonor.maplib;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.LocationSource;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IOnLocationChangedListener;
import com.hihonor.maplibapi.location.HnMapLocation;

public class OnLocationChangedListenerImpl implements IOnLocationChangedListener, IMapLib {
    private static final String TAG = "OnLocationChangedListenerImpl";
    private LocationSource.OnLocationChangedListener mOnLocationChangedListener;

    @Override
    public void setOnLocationChangedListener(Object onLocationChangedListener) {
        // A value of any other type, including null, is ignored, and the previously stored
        // listener stays in place.
        if (onLocationChangedListener instanceof LocationSource.OnLocationChangedListener) {
            mOnLocationChangedListener = (LocationSource.OnLocationChangedListener)onLocationChangedListener;
        }
    }

    @Override
    public void onLocationChanged(HnMapLocation hnMapLocation) {
        if (hnMapLocation == null) {
            Log.e(TAG, "onLocationChanged failed, hnMapLocation is null!");
            return;
        }
        if (mOnLocationChangedListener != null) {
            Object aMapLocation = hnMapLocation.getAMapLocation();
            // Updates whose wrapped location is not an AMapLocation are dropped without a log.
            if (aMapLocation instanceof AMapLocation) {
                mOnLocationChangedListener.onLocationChanged((AMapLocation)aMapLocation);
            }
        }
    }
}
