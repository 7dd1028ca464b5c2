/*
 * Exposes one driving route to callers by passing every query to an IDrivePath implementation that
 * MapLibEntry looks up when the object is built. setDrivePath hands an opaque route object to that
 * delegate, and the getters then read steps, duration, distance and traffic-light count from it.
 * When no delegate was found, each getter logs an error and returns a neutral value instead of
 * throwing.
 */
package com.hihonor.maplibapi.services.route;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义一条驾车路线信息，它包含该路线所有 {@link HnDriveStep}，以及途经的TMC状况的实时交通状况等。
 */
public class HnDrivePath {

    private static final String TAG = "HnDrivePath";
    /**
     * Null when the constructor's lookup returned null, so every method checks it before use.
     */
    private IDrivePath mDrivePath;

    public HnDrivePath() {
        // The lookup result is cast directly here, while HnDriveRouteResult and HnRouteSearch
        // first test it with instanceof.
        mDrivePath = (IDrivePath) MapLibEntry.getMapLibInstance(
                "com.hihonor.maplib", IDrivePath.class.getCanonicalName());
    }


    /**
     * With no delegate this does nothing and, unlike the getters, logs nothing.
     */
    public void setDrivePath(Object object) {
        if (mDrivePath != null) {
            mDrivePath.setDrivePath(object);
        }
    }

    /**
     * 路段组成的路线
     *
     * @return
     */
    public List<HnDriveStep> getSteps() {
        if (mDrivePath == null) {
            Log.e(TAG, "error getSteps, mDrivePath is null");
            // A fresh empty list rather than null, so callers can iterate over the steps without a
            // null check.
            return new ArrayList<>();
        }

        return mDrivePath.getSteps();
    }


    /**
     * 所需时间
     *
     * @return
     */

    public long getDuration() {
        if (mDrivePath == null) {
            Log.e(TAG, "error getDuration, mDrivePath is null");
            // Zero stands in for both duration and the traffic-light count, so a missing delegate
            // cannot be told apart from a real zero value.
            return 0;
        }

        return mDrivePath.getDuration();
    }


    /**
     * 方案长度
     *
     * @return
     */
    public float getDistance() {
        if (mDrivePath == null) {
            Log.e(TAG, "error getDistance, mDrivePath is null");
            return 0.0f;
        }

        return mDrivePath.getDistance();
    }


    /**
     * 信号灯统计总信息
     *
     * @return
     */
    public int getTotalTrafficlights() {
        if (mDrivePath == null) {
            Log.e(TAG, "error getTotalTrafficlights, mDrivePath is null");
            return 0;
        }

        return mDrivePath.getTotalTrafficlights();
    }

}
