/*
 * Builds polyline options through a delegate from MapLibEntry, keyed by the library name and the
 * IPolylineOptions canonical name. The builder-style methods return whatever HnPolylineOptions the
 * delegate returns, not this. Callers chaining them therefore depend on each returned value. When
 * the delegate is null, every such method logs and returns null, so a chain has to check for null
 * before its next call. In that case getPoints returns a new empty list and getPolylineOptions
 * returns null.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

import java.util.ArrayList;
import java.util.List;

public class HnPolylineOptions {
    private static final String TAG = "HnPolylineOptions";

    private IPolylineOptions mPolylineOptions;

    public HnPolylineOptions() {
        mPolylineOptions = (IPolylineOptions) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IPolylineOptions.class.getCanonicalName());
    }

    /**
     * Hands an existing untyped options object to the delegate; the argument is not checked, even
     * for null.
     */
    public void setPolylineOptions(Object polylineOptions) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "setPolylineOptions error, mPolylineOptions is null!");
            return;
        }
        mPolylineOptions.setPolylineOptions(polylineOptions);
    }

    /**
     * Exposes the delegate's underlying options object untyped, or null when the delegate is
     * missing.
     */
    public Object getPolylineOptions() {
        if (mPolylineOptions == null) {
            Log.e(TAG, "getPolylineOptions error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.getPolylineOptions();
    }

    public HnPolylineOptions width(float width) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "width error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.width(width);
    }

    public HnPolylineOptions color(int value) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "color error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.color(value);
    }

    public HnPolylineOptions setDottedLine(boolean value) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "setDottedLine error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.setDottedLine(value);
    }

    /**
     * pointList is passed through without a null or emptiness check; colorValues below does the
     * same with its list.
     */
    public HnPolylineOptions addAll(Iterable<HnLatLng> pointList) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "addAll error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.addAll(pointList);
    }

    public HnPolylineOptions colorValues(List<Integer> colors) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "colorValues error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.colorValues(colors);
    }

    public HnPolylineOptions add(HnLatLng point) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "add error, mPolylineOptions is null!");
            return null;
        }
        return mPolylineOptions.add(point);
    }

    /**
     * A fresh empty ArrayList on a missing delegate lets callers iterate without a null check;
     * adding to it affects nothing else.
     */
    public List<HnLatLng> getPoints() {
        if (mPolylineOptions == null) {
            Log.e(TAG, "getPoints error, mPolylineOptions is null!");
            return new ArrayList<>();
        }
        return mPolylineOptions.getPoints();
    }
}
