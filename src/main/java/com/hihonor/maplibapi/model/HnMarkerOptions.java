/*
 * Collects marker settings in a library options object looked up in the constructor.
 * getMarkerOptions hands out that object for use when the marker is added. Unlike HnCircleOptions,
 * the setters return void, so calls cannot be chained. Each method logs and does nothing, or
 * returns null, when the lookup failed.
 */
package com.hihonor.maplibapi.model;

import android.graphics.Bitmap;
import android.util.Log;

import com.hihonor.maplibapi.IMarkerOptions;
import com.hihonor.maplibapi.MapLibEntry;

public class HnMarkerOptions {
    private static final String TAG = "HnMarkerOptions";

    /**
     * Shared by icon, anchor and getPosition, so error logs from those three methods carry the
     * same icon text and can't be told apart by message.
     */
    private static final String ICON_ERROR_MESSAGE = "error, icon mMarkerOptions is null.";

    private IMarkerOptions mMarkerOptions;

    public HnMarkerOptions() {
        mMarkerOptions = (IMarkerOptions) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IMarkerOptions.class.getCanonicalName());
    }

    public Object getMarkerOptions() {
        if (mMarkerOptions == null) {
            Log.e(TAG, "error, getMarkerOptions mMarkerOptions is null.");
            return null;
        }
        return mMarkerOptions.getMarkerOptions();
    }

    public void position(HnLatLng hnLatLng) {
        if (mMarkerOptions == null) {
            Log.e(TAG, "error, position mMarkerOptions is null.");
            return;
        }

        mMarkerOptions.position(hnLatLng);
    }

    /**
     * The bitmap goes straight to the library object without a null check.
     */
    public void icon(Bitmap bitmap) {
        if (mMarkerOptions == null) {
            Log.e(TAG, ICON_ERROR_MESSAGE);
            return;
        }

        mMarkerOptions.icon(bitmap);
    }

    public void anchor(float u, float v) {
        if (mMarkerOptions == null) {
            Log.e(TAG, ICON_ERROR_MESSAGE);
            return;
        }

        mMarkerOptions.anchor(u, v);
    }

    public void title(String title) {
        if (mMarkerOptions == null) {
            Log.e(TAG, "error, title mMarkerOptions is null.");
            return;
        }

        mMarkerOptions.title(title);
    }

    public void snippet(String snippet) {
        if (mMarkerOptions == null) {
            Log.e(TAG, "error, snippet mMarkerOptions is null.");
            return;
        }

        mMarkerOptions.snippet(snippet);
    }

    public void visible(boolean isVisible) {
        if (mMarkerOptions == null) {
            Log.e(TAG, "error, visible mMarkerOptions is null.");
            return;
        }

        mMarkerOptions.visible(isVisible);
    }

    public HnLatLng getPosition() {
        if (mMarkerOptions == null) {
            Log.e(TAG, ICON_ERROR_MESSAGE);
            return null;
        }

        return mMarkerOptions.getPosition();

    }

    /**
     * Both pixel offsets are passed on unchanged.
     */
    public void setInfoWindowOffset(int offsetX, int offsetY) {
        if (mMarkerOptions == null) {
            Log.e(TAG, "error, setInfoWindowOffset mMarkerOptions is null.");
            return;
        }

        mMarkerOptions.setInfoWindowOffset(offsetX, offsetY);
    }
}
