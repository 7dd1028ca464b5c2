/*
 * Adapts a caller's my-location settings onto one AMap MyLocationStyle that is created with the
 * object and never replaced here. Each setter changes that shared style in place and returns
 * nothing, so settings pile up in call order and a later call for the same property overwrites the
 * earlier one. getMyLocationStyle hands out the same AMap object, typed as Object, so anything set
 * after it is fetched still shows on the returned instance. Null inputs and icons that do not wrap
 * an AMap BitmapDescriptor are logged and leave the style unchanged.
 */
package com.hihonor.maplib.model;

import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MyLocationStyle;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IMyLocationStyle;
import com.hihonor.maplibapi.model.HnBitmapDescriptor;

public class MyLocationStyleImpl implements IMyLocationStyle, IMapLib {

    private static final String TAG = MyLocationStyleImpl.class.getSimpleName();

    /**
     * The single style every setter changes; it is set at construction and not reassigned in this
     * class.
     */
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();

    @Override
    public Object getMyLocationStyle() {
        return mMyLocationStyle;
    }

    @Override
    public void setMyLocationIcon(HnBitmapDescriptor hnBitmapDescriptor) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setMyLocationIcon my location style is null");
            return;
        }
        if (hnBitmapDescriptor == null) {
            Log.e(TAG, "error, setMyLocationIcon hnBitmapDescriptor is null");
            return;
        }
        // HnBitmapDescriptor only holds an untyped object; it is applied only when that object is
        // an AMap BitmapDescriptor, and otherwise the existing icon stays.
        Object object = hnBitmapDescriptor.getBitmapDescriptor();
        if (object instanceof BitmapDescriptor) {
            mMyLocationStyle.myLocationIcon((BitmapDescriptor) object);
        } else {
            Log.e(TAG, "error, setMyLocationIcon bitmapDescriptor is not BitmapDescriptor!");
        }
    }

    @Override
    public void setMyLocationType(int myLocationType) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setMyLocationType my location style is null");
            return;
        }
        // The int goes to AMap unchanged, so it must be one of the type codes AMap's
        // MyLocationStyle accepts; no mapping or range check is done here.
        mMyLocationStyle.myLocationType(myLocationType);
    }

    @Override
    public void setInterval(long interval) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setInterval my location style is null");
            return;
        }
        mMyLocationStyle.interval(interval);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setStrokeWidth my location style is null");
            return;
        }
        mMyLocationStyle.strokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeColor(int color) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setStrokeColor my location style is null");
            return;
        }
        mMyLocationStyle.strokeColor(color);
    }

    @Override
    public void setRadiusFillColor(int color) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setRadiusFillColor my location style is null");
            return;
        }
        mMyLocationStyle.radiusFillColor(color);
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        if (mMyLocationStyle == null) {
            Log.e(TAG, "error, setAnchor my location style is null");
            return;
        }
        mMyLocationStyle.anchor(anchorU, anchorV);
    }
}
