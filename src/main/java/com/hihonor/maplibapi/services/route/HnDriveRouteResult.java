/*
 * Holds the outcome of a route planning request by delegating to an IDriveRouteResult
 * implementation fetched from MapLibEntry. The constructor keeps the fetched instance only if it
 * implements IDriveRouteResult, so a missing or mismatched implementation leaves the field null.
 * setDriveRouteResult passes a raw result object to the delegate, and getPaths, getStartPos and
 * getTargetPos then read from it.
 */
package com.hihonor.maplibapi.services.route;

import android.util.Log;

import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现定义了路径规划的返回结果，目前只支持驾车路线。
 */
public class HnDriveRouteResult {

    private static final String TAG = "HnDriveRouteResult";
    private IDriveRouteResult mDriveRouteResult;

    public HnDriveRouteResult() {
        IMapLib iMapLib = MapLibEntry.getMapLibInstance("com.hihonor.maplib", IDriveRouteResult.class.getCanonicalName());
        // instanceof is also false for null, so both a missing instance and one of the wrong type
        // leave the field null.
        if (iMapLib instanceof IDriveRouteResult) {
            mDriveRouteResult = (IDriveRouteResult) iMapLib;
        }
    }

    public void setDriveRouteResult(Object driveRouteResult) {
        if (mDriveRouteResult != null) {
            mDriveRouteResult.setDriveRouteResult(driveRouteResult);
        }
    }

    /**
     * Returns the route (路线方案）list. Each path is a different route.
     */
    public List<HnDrivePath> getPaths() {
        if (mDriveRouteResult == null) {
            Log.e(TAG, "error, getPaths mDriveRouteResult is null");
            // Each HnDrivePath in the list is one alternative route; with no delegate the list is
            // empty, not null.
            return new ArrayList<>();
        }
        return mDriveRouteResult.getPaths();
    }

    /**
     * Returns the start point.
     *
     * @return the start point.
     */
    public HnLatLonPoint getStartPos() {
        if (mDriveRouteResult == null) {
            Log.e(TAG, "error, getStartPos mDriveRouteResult is null");
            // Unlike getPaths, the point getters fall back to null, so callers must check the
            // result before reading coordinates.
            return null;
        }
        return mDriveRouteResult.getStartPos();
    }

    /**
     * Returns the target point.
     *
     * @return the target point.
     */
    public HnLatLonPoint getTargetPos() {
        if (mDriveRouteResult == null) {
            Log.e(TAG, "error, getTargetPos mDriveRouteResult is null");
            return null;
        }
        return mDriveRouteResult.getTargetPos();
    }

}
