/*
 * Represents one leg of a driving route by forwarding each query to an IDriveStep implementation
 * obtained from MapLibEntry at construction. setDriveStep loads an opaque step object into that
 * delegate, and getDriveStep returns the delegate's raw step. The other getters read the road
 * name, action, instruction, polyline and congestion segments from the delegate. Without a
 * delegate every method logs an error: string and object getters return null, while list getters
 * return empty lists.
 */
package com.hihonor.maplibapi.services.route;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义一段驾车导航信息。
 */
public class HnDriveStep {

    private static final String TAG = "HnDriveStep";
    private IDriveStep mDriveStep;

    public HnDriveStep(){
        this.mDriveStep = (IDriveStep) MapLibEntry.getMapLibInstance(
                "com.hihonor.maplib", IDriveStep.class.getCanonicalName());
    }


    /**
     * Unlike the matching setters in HnDrivePath and HnTMC, this one logs when the delegate is
     * missing.
     */
    public void setDriveStep(Object object) {
        if (mDriveStep != null) {
            mDriveStep.setDriveStep(object);
        } else
            Log.e(TAG, "error, setDriveStep mDriveStep is null");
    }

    public Object getDriveStep() {
        if (mDriveStep == null) {
            Log.e(TAG, "error, getDriveStep mDriveStep is null");
            // Callers that forward this raw object must handle null, which is returned whenever
            // the lookup failed.
            return null;
        }
        return mDriveStep.getDriveStep();
    }


    /**
     * 获取道路名
     *
     * @return 路径规划道路名
     */
    public String getRoad() {
        if (mDriveStep == null) {
            Log.e(TAG, "error, getRoad mDriveStep is null");
            return null;
        }
        return mDriveStep.getRoad();
    }

    /**
     * 获取行驶指示类型
     *
     * @return 路径规划操作指令
     */
    public String getAction() {
        if (mDriveStep == null) {
            Log.e(TAG, "error, getAction mDriveStep is null");
            return null;
        }
        return mDriveStep.getAction();
    }

    /**
     * 路段方案的点串坐标集合。
     *
     * @return 路径规划点串坐标集合
     */
    public List<HnLatLonPoint> getPolyline() {
        if (mDriveStep == null) {
            Log.e(TAG, "error, getPolyline mDriveStep is null");
            // An empty list, not null, so a missing delegate reads as a step with no points to
            // draw.
            return new ArrayList<>();
        }
        return mDriveStep.getPolyline();
    }

    /**
     * 路段拥堵信息集合
     *
     * @return 实时路况信息集合
     */
    public List<HnTMC> getTMCs() {
        if (mDriveStep == null) {
            Log.e(TAG, "error, getTMCs mDriveStep is null");
            // Each HnTMC in the list gives the congestion status and point string of part of this
            // step.
            return new ArrayList<>();
        }
        return mDriveStep.getTMCs();
    }


    /**
     * 返回该方案下一路段指示信息
     *
     * @return 路径规划指示信息
     */
    public String getInstruction() {
        if (mDriveStep == null) {
            Log.e(TAG, "error, getInstruction mDriveStep is null");
            return null;
        }

        return mDriveStep.getInstruction();
    }


}
