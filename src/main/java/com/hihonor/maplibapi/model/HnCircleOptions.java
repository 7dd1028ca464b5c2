/*
 * Circle settings are forwarded to a library object looked up in the constructor. Each setter
 * returns whatever the library object returns rather than this. When the lookup fails, the setters
 * log an error and return null, so the next call in a chain throws a NullPointerException.
 * getCircleOptions hands out the library's own options object.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

public class HnCircleOptions {
    private static final String TAG = "HnCircleOptions";

    private ICircleOptions mCircleOptions;

    public HnCircleOptions() {
        mCircleOptions = (ICircleOptions) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
            ICircleOptions.class.getCanonicalName());
    }

    public Object getCircleOptions() {
        if (mCircleOptions == null) {
            Log.e(TAG, "getCircleOptions error, mCircleOptions is null");
            return null;
        }

        return mCircleOptions.getCircleOptions();
    }

    /**
     * Unlike the other methods, this one does nothing silently when there is no library object,
     * without logging.
     */
    public void setCircleOptions(Object circleOptions) {
        if (mCircleOptions != null) {
            mCircleOptions.setCircleOptions(circleOptions);
        }
    }

    /**
     * The returned instance comes from the library object and need not be this one, so chained
     * calls should use the return value.
     */
    public HnCircleOptions center(HnLatLng center) {
        if (mCircleOptions == null) {
            Log.e(TAG, "center error, mCircleOptions is null");
            return null;
        }

        return mCircleOptions.center(center);
    }

    public HnCircleOptions radius(double radius) {
        if (mCircleOptions == null) {
            Log.e(TAG, "radius error, mCircleOptions is null");
            return null;
        }

        return mCircleOptions.radius(radius);
    }

    public HnCircleOptions strokeColor(int strokeColor) {
        if (mCircleOptions == null) {
            Log.e(TAG, "strokeColor error, mCircleOptions is null");
            return null;
        }

        return mCircleOptions.strokeColor(strokeColor);
    }

    public HnCircleOptions strokeWidth(float strokeWidth) {
        if (mCircleOptions == null) {
            Log.e(TAG, "strokeWidth error, mCircleOptions is null");
            return null;
        }

        return mCircleOptions.strokeWidth(strokeWidth);
    }

    public HnCircleOptions fillColor(int fillColor) {
        if (mCircleOptions == null) {
            Log.e(TAG, "fillColor error, mCircleOptions is null");
            return null;
        }

        return mCircleOptions.fillColor(fillColor);
    }
}
