/*
 * Reads target, zoom and tilt from an AMap CameraPosition passed in at construction, and converts
 * the target into an HnLatLng.
 */
package com.hihonor.maplib.model;

import android.util.Log;

import com.amap.api.maps.model.CameraPosition;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.ICameraPosition;

/**
 * camera positon implementation
 *
 */
public class CameraPositionImpl implements ICameraPosition, IMapLib {
    private static final String TAG = "CameraPositionImpl";

    /**
     * Set only by the constructor; the no-argument constructor leaves it null, so every getter
     * then takes its fallback path.
     */
    private CameraPosition mCameraPosition;

    public CameraPositionImpl() {
    }

    public CameraPositionImpl(CameraPosition cameraPosition) {
        mCameraPosition = cameraPosition;
    }

    @Override
    public HnLatLng getTarget() {
        if (mCameraPosition == null) {
            Log.e(TAG, "error, getTarget mCameraPosition is null");
            return null;
        }
        if (mCameraPosition.target == null) {
            Log.e(TAG, "error, getTarget is null");
            return null;
        }
        // Builds a new HnLatLng from the primitive latitude and longitude, so the caller gets the
        // wrapper type rather than the SDK LatLng.
        return new HnLatLng(mCameraPosition.target.latitude, mCameraPosition.target.longitude);
    }

    @Override
    public float getZoom() {
        if (mCameraPosition == null) {
            Log.e(TAG, "error, getZoom mCameraPosition is null");
            // Returns 0 when no camera is held, which is the same value as a real zoom or tilt of
            // 0.
            return 0;
        }
        return mCameraPosition.zoom;
    }

    @Override
    public float getTilt() {
        if (mCameraPosition == null) {
            Log.e(TAG, "error, getTilt mCameraPosition is null");
            return 0;
        }
        return mCameraPosition.tilt;
    }
}
