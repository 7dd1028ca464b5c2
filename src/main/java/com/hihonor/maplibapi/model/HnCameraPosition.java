package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

/**
 * Camera state read through the library object. The local target, zoom, tilt and bearing fields
 * are filled only by Builder.build.
 */
public class HnCameraPosition {
    private static final String TAG = "HnCameraPosition";

    private ICameraPosition mCameraPosition;

    private HnLatLng mTarget;

    private float mZoom;

    private float mTilt;

    private float mBearing;

    public HnCameraPosition() {
        mCameraPosition = (ICameraPosition) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ICameraPosition.class.getCanonicalName());
    }

    /**
     * A null position is logged but kept, so the getters below then return null or 0.
     */
    public HnCameraPosition(ICameraPosition position) {
        if (position == null) {
            Log.e(TAG, "error, HnCameraPosition position is null");
        }

        mCameraPosition = position;
    }

    public HnLatLng getTarget() {
        if (mCameraPosition == null) {
            Log.e(TAG, "error, getTarget mCameraPosition is null");
            return null;
        }
        return mCameraPosition.getTarget();
    }

    /**
     * Returns 0 in place of a zoom when no library object exists.
     */
    public float getZoom() {
        if (mCameraPosition == null) {
            Log.e(TAG, "error, getZoom mCameraPosition is null");
            return 0;
        }
        return mCameraPosition.getZoom();
    }

    public float getTilt() {
        if (mCameraPosition == null) {
            Log.e(TAG, "error, getTilt mCameraPosition is null");
            return 0;
        }
        return mCameraPosition.getTilt();
    }

    public static Builder build() {
        return new Builder();
    }

    public static Builder build(HnCameraPosition reference) {
        return new Builder(reference);
    }

    public static final class Builder {
        private HnLatLng mTarget;

        private float mZoom;

        private float mTilt;

        private float mBearing;

        /**
         * Seeds the builder from a fresh instance, so its values come from the library's defaults,
         * or null and 0 if the lookup failed.
         */
        public Builder() {
            this(new HnCameraPosition());
        }

        public Builder(HnCameraPosition reference) {
            // A null reference leaves the target null and zoom, tilt and bearing at 0.
            if (reference == null) {
                return;
            }

            this.target(reference.getTarget()).zoom(reference.getZoom()).tilt(reference.getTilt())
                    .bearing(reference.getBearing());
        }

        public Builder target(HnLatLng target) {
            this.mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.mZoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.mTilt = tilt;
            return this;
        }

        public Builder bearing(float bearing) {
            this.mBearing = bearing;
            return this;
        }

        /**
         * Copies into the local fields of a new instance. getTarget, getZoom and getTilt read the
         * library object, while getBearing reads the copied field.
         */
        public HnCameraPosition build() {
            HnCameraPosition cameraPosition = new HnCameraPosition();

            cameraPosition.mTarget = this.mTarget;
            cameraPosition.mZoom = this.mZoom;
            cameraPosition.mTilt = this.mTilt;
            cameraPosition.mBearing = this.mBearing;

            return cameraPosition;
        }
    }

    /**
     * Reads the local field, which only Builder.build sets. Any other instance reports 0.
     */
    public float getBearing() {
        return mBearing;
    }
}
