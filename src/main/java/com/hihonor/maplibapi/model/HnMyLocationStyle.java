/*
 * Wraps a my-location style delegate, obtained from MapLibEntry.getMapLibInstance under the
 * library name and the IMyLocationStyle canonical name, and forwards each setter to it. Every
 * method checks the delegate first. When the delegate is null, the setters log an error and do
 * nothing, and getMyLocationStyle returns null. Callers configure the style through the setters
 * and read the delegate's own object, untyped, from getMyLocationStyle.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.IMyLocationStyle;
import com.hihonor.maplibapi.MapLibEntry;

/**
 * 地图当中我的位置的样式
 */
public class HnMyLocationStyle {
    /**
     * Display modes for setMyLocationType; the int is forwarded as is, so what each value does is
     * decided by the delegate.
     */
    public static final int LOCATION_TYPE_SHOW = 0;

    public static final int LOCATION_TYPE_LOCATE = 1;

    public static final int LOCATION_TYPE_FOLLOW = 2;

    public static final int LOCATION_TYPE_MAP_ROTATE = 3;

    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;


    private static final String TAG = HnMyLocationStyle.class.getSimpleName();

    /**
     * Null when getMapLibInstance returned null; every method below tests it before use.
     */
    private IMyLocationStyle mMyLocationStyle;
    public HnMyLocationStyle() {
        mMyLocationStyle = (IMyLocationStyle) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IMyLocationStyle.class.getCanonicalName());
    }

    public Object getMyLocationStyle() {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, getMyLocationStyle my location style is null");
            return null;
        }
        return mMyLocationStyle.getMyLocationStyle();
    }

    /**
     * A null descriptor is rejected here with a log entry, so this method never passes null to the
     * delegate.
     */
    public void setMyLocationIcon(HnBitmapDescriptor bitmapDescriptor) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setMyLocationIcon my location style is null");
            return;
        }

        if (bitmapDescriptor == null) {
            Log.e(TAG,"error, setMyLocationIcon bitmapDescriptor is null");
            return;
        }

        mMyLocationStyle.setMyLocationIcon(bitmapDescriptor);
    }

    /**
     * Not range-checked; a value outside the constants above still reaches the delegate.
     */
    public void setMyLocationType(int myLocationType) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setMyLocationType my location style is null");
            return;
        }

        mMyLocationStyle.setMyLocationType(myLocationType);
    }

    /**
     * Zero or negative intervals are not filtered here.
     */
    public void setInterval(long milliseconds) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setInterval my location style is null");
            return;
        }

        mMyLocationStyle.setInterval(milliseconds);
    }

    public void setStrokeWidth(float width) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setStrokeWidth my location style is null");
            return;
        }

        mMyLocationStyle.setStrokeWidth(width);
    }

    public void setStrokeColor(int color) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setStrokeColor my location style is null");
            return;
        }

        mMyLocationStyle.setStrokeColor(color);
    }

    public void setRadiusFillColor(int color) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setRadiusFillColor my location style is null");
            return;
        }

        mMyLocationStyle.setRadiusFillColor(color);
    }

    /**
     * u and v are passed on without range checks, so a value outside 0 to 1 reaches the delegate
     * as given.
     */
    public void setAnchor(float u, float v) {
        if (mMyLocationStyle == null) {
            Log.e(TAG,"error, setAnchor my location style is null");
            return;
        }

        mMyLocationStyle.setAnchor(u, v);
    }
}
