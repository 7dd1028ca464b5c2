/*
 * Adapts an AMap CircleOptions builder to ICircleOptions. The constructor creates a fresh builder,
 * and setCircleOptions can swap in an existing one. Each styling setter forwards to that builder
 * and wraps what it returns in a new HnCircleOptions, so chained calls on the wrapper keep going
 * through the SDK builder. getCircleOptions gives the raw builder to whatever draws the circle.
 */
package com.hihonor.maplib.model;

import android.util.Log;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.HnCircleOptions;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.ICircleOptions;

/**
 * circle options implementation
 *
 */
public class CircleOptionsImpl implements ICircleOptions, IMapLib {
    private static final String TAG = "CircleOptionsImpl";

    /**
     * Created in the constructor and replaced only by setCircleOptions.
     */
    private CircleOptions mCircleOptions;

    public CircleOptionsImpl() {
        mCircleOptions = new CircleOptions();
    }

    @Override
    public void setCircleOptions(Object object) {
        // An object of any other type, including null, is ignored without logging, and the current
        // builder is kept.
        if (object instanceof CircleOptions) {
            mCircleOptions = (CircleOptions) object;
        }
    }

    @Override
    public HnCircleOptions center(HnLatLng hnLatLng) {
        if (hnLatLng == null) {
            Log.e(TAG, "input point is null");
            return null;
        }
        // The HnLatLng must carry an AMap LatLng. A wrapper that holds another type, or nothing,
        // yields null instead of an exception.
        Object object = hnLatLng.getLatLng();
        if (object instanceof LatLng && mCircleOptions != null) {
            // The builder's return value is what gets wrapped, so the new HnCircleOptions holds
            // the SDK builder result rather than this object.
            CircleOptions circleOptions = mCircleOptions.center((LatLng) object);
            HnCircleOptions hnCircleOptions = new HnCircleOptions();
            hnCircleOptions.setCircleOptions(circleOptions);
            return hnCircleOptions;
        } else {
            Log.e(TAG, "point's latLng or mCircleOptions is null");
        }
        return null;
    }

    @Override
    public HnCircleOptions radius(double radius) {
        if (mCircleOptions != null) {
            // The radius is passed through unchanged; no range check happens here, so units and
            // bounds are those the SDK expects.
            CircleOptions circleOptions = mCircleOptions.radius(radius);
            HnCircleOptions hnCircleOptions = new HnCircleOptions();
            hnCircleOptions.setCircleOptions(circleOptions);
            return hnCircleOptions;
        }
        Log.e(TAG, "mCircleOptions is null in radius");
        return null;
    }

    @Override
    public HnCircleOptions strokeWidth(float strokeWidth) {
        if (mCircleOptions != null) {
            CircleOptions circleOptions = mCircleOptions.strokeWidth(strokeWidth);
            HnCircleOptions hnCircleOptions = new HnCircleOptions();
            hnCircleOptions.setCircleOptions(circleOptions);
            return hnCircleOptions;
        }
        Log.e(TAG, "mCircleOptions is null in strokeWidth");
        return null;
    }

    @Override
    public HnCircleOptions strokeColor(int strokeColor) {
        if (mCircleOptions != null) {
            CircleOptions circleOptions = mCircleOptions.strokeColor(strokeColor);
            HnCircleOptions hnCircleOptions = new HnCircleOptions();
            hnCircleOptions.setCircleOptions(circleOptions);
            return hnCircleOptions;
        }
        Log.e(TAG, "mCircleOptions is null in strokeColor");
        return null;
    }

    @Override
    public HnCircleOptions fillColor(int fillColor) {
        if (mCircleOptions != null) {
            CircleOptions circleOptions = mCircleOptions.fillColor(fillColor);
            HnCircleOptions hnCircleOptions = new HnCircleOptions();
            hnCircleOptions.setCircleOptions(circleOptions);
            return hnCircleOptions;
        }
        Log.e(TAG, "mCircleOptions is null in fillColor");
        return null;
    }

    @Override
    public Object getCircleOptions() {
        return mCircleOptions;
    }
}
