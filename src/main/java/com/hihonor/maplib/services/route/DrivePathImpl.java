/*
 * Wraps an AMap DrivePath that is handed in as a plain Object, and exposes its steps, duration,
 * distance and traffic-light count through IDrivePath. setDrivePath must be called first with a
 * DrivePath. Until then getSteps returns an empty list and the numeric getters return 0. getSteps
 * puts each AMap DriveStep into a new HnDriveStep.
 */
package com.hihonor.maplib.services.route;

import android.util.Log;

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.route.HnDriveStep;
import com.hihonor.maplibapi.services.route.IDrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * DrivePathImpl
 * <p>驾车路径规划描述类。用路径规划结果描述类{@link HnDriveRouteResult}调用getPaths()可获得</p>
 */
public class DrivePathImpl implements IDrivePath, IMapLib {
    private static final String TAG = "DrivePathImpl";
    /**
     * Stays null until setDrivePath receives a DrivePath. An argument of any other type, including
     * null, is ignored and leaves the previous path in place.
     */
    private DrivePath mDrivePath = null;

    @Override
    public void setDrivePath(Object drivePath) {
        if (drivePath instanceof DrivePath) {
            mDrivePath = (DrivePath) drivePath;
        }
    }

    /**
     * <p>获取起点到终点每一路段驾车导航信息{@link HnDriveStep}的列表。</p>
     */
    @Override
    public List<HnDriveStep> getSteps() {
        if (mDrivePath == null) {
            Log.e(TAG, "getSteps mDrivePath is null!");
            return new ArrayList<>();
        }

        List<DriveStep> stepList = mDrivePath.getSteps();
        if (stepList == null) {
            Log.e(TAG, "getSteps stepList is null!");
            return new ArrayList<>();
        }

        int len = stepList.size();
        if (len <= 0) {
            Log.e(TAG, "getSteps no element exists in stepList!");
            return new ArrayList<>();
        }

        // One HnDriveStep is made per AMap step, in the same order, so a path of 3 steps gives 3
        // wrappers. A fresh list is built on every call.
        List<HnDriveStep> hnDriveStepList = new ArrayList<>(len);
        for (DriveStep step : stepList) {
            HnDriveStep dest = new HnDriveStep();
            dest.setDriveStep(step);
            hnDriveStepList.add(dest);
        }

        return hnDriveStepList;
    }

    /**
     * <p>获取方案花费的时间。</p>
     */
    @Override
    public long getDuration() {
        if (mDrivePath != null) {
            return mDrivePath.getDuration();
        }
        return 0;
    }

    /**
     * <p>获取导航距离</p>
     */
    @Override
    public float getDistance() {
        if (mDrivePath != null) {
            return mDrivePath.getDistance();
        }
        return 0;
    }

    /**
     * <p>获取导航路线上的红绿灯总数。</p>
     */
    @Override
    public int getTotalTrafficlights() {
        if (mDrivePath != null) {
            return mDrivePath.getTotalTrafficlights();
        }
        return 0;
    }
}
