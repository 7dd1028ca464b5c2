/*
 * Works in one of two modes, chosen by whether mCameraPosition is null: backed by a library
 * object, or holding plain values copied from a Builder. getTarget, getZoom and getTilt ask the
 * library object when there is one and otherwise return the stored fields. Builder starts from a
 * reference position's values, lets callers override any of them, and build turns them into a
 * stored-value position.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

/**
 * Camera state read through the library object, or, for a position made by Builder.build, the
 * target, zoom, tilt and bearing that the builder was given.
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
     * A null position is logged but still stored, so the getters fall back to unset fields: target
     * null, zoom and tilt 0.
     */
    public HnCameraPosition(ICameraPosition position) {
        if (position == null) {
            Log.e(TAG, "error, HnCameraPosition position is null");
        }

        mCameraPosition = position;
    }

    /**
     * Leaves mCameraPosition null, which makes the getters return the copied builder values.
     */
    private HnCameraPosition(Builder builder) {
        mTarget = builder.mTarget;
        mZoom = builder.mZoom;
        mTilt = builder.mTilt;
        mBearing = builder.mBearing;
    }

    public HnLatLng getTarget() {
        if (mCameraPosition == null) {
            return mTarget;
        }
        return mCameraPosition.getTarget();
    }

    /**
     * Without a library object this is the built zoom, or 0.
     */
    public float getZoom() {
        if (mCameraPosition == null) {
            return mZoom;
        }
        return mCameraPosition.getZoom();
    }

    public float getTilt() {
        if (mCameraPosition == null) {
            return mTilt;
        }
        return mCameraPosition.getTilt();
    }

    /**
     * Returns a Builder, not a position; calling build() on the Builder produces the
     * HnCameraPosition.
     */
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
         * The defaults come from a newly looked-up library position. For example, if that reports
         * zoom 15, then zoom(10).build() gives zoom 10, and a target left untouched keeps the
         * looked-up target.
         */
        public Builder() {
            this(new HnCameraPosition());
        }

        public Builder(HnCameraPosition reference) {
            // With a null reference, the defaults are a null target and zero zoom, tilt and
            // bearing.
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
         * Makes a position without a library object, whose getters report these values.
         */
        public HnCameraPosition build() {
            return new HnCameraPosition(this);
        }
    }

    /**
     * Reads mBearing directly in both modes; only the private Builder constructor assigns it.
     */
    public float getBearing() {
        return mBearing;
    }
}
