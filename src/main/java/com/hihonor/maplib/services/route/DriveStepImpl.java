/*
 * Wraps one AMap DriveStep and exposes its road name, action, instruction text, polyline and
 * traffic-status segments through IDriveStep. The step arrives as an Object via setDriveStep and
 * can be read back unchanged through getDriveStep. When no step is set, the string getters return
 * null and the two list getters return an empty list. The list getters convert AMap LatLonPoint
 * and TMC values into HnLatLonPoint and HnTMC objects.
 */
package com.hihonor.maplib.services.route;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.HnLatLonPoint;
import com.hihonor.maplibapi.services.route.HnTMC;
import com.hihonor.maplibapi.services.route.IDriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * DriveStepImpl
 * <p>描述驾车导航一段路的详细信息，用getSteps()调用接口获取</p>
 *
 */
public class DriveStepImpl implements IDriveStep, IMapLib {
    private static final String TAG = "DriveStepImpl";
    private DriveStep mDriveStep = null;

    /**
     * Unlike the path and result wrappers, a wrong-typed argument is logged as an error here. In
     * either case the stored step is kept unchanged.
     */
    @Override
    public void setDriveStep(Object driveStep) {
        if (driveStep instanceof DriveStep) {
            mDriveStep = (DriveStep) driveStep;
        } else {
            Log.e(TAG, "setDriveStep error, driveStep is not DriveStep type!");
        }
    }

    @Override
    public Object getDriveStep() {
        // Returns the raw AMap DriveStep, or null, typed as Object.
        return mDriveStep;
    }

    /**
     * <p>获取驾车导航该段路的道路信息。</p>
     */
    @Override
    public String getRoad() {
        if (mDriveStep == null) {
            Log.e(TAG, "getRoad mDriveStep is null!");
            return null;
        }
        return mDriveStep.getRoad();
    }

    /**
     * <p>获取驾车导航该段路语音导航信息。如出入口，转弯信息等。</p>
     */
    @Override
    public String getAction() {
        if (mDriveStep == null) {
            Log.e(TAG, "getAction mDriveStep is null!");
            return null;
        }
        return mDriveStep.getAction();
    }

    /**
     * <p>获取驾车导航该段路的坐标点串。</p>
     *
     * @return List 以HnLatLonPoint为类型的链表，如果DriveStepImpl内部的mDriveStep为null或如果getPolyline为null或空，
     * 返回空链表，其它则返回具体数据
     */
    @Override
    public List<HnLatLonPoint> getPolyline() {
        if (mDriveStep == null) {
            Log.e(TAG, "getPolyline mDriveStep is null!");
            return new ArrayList<>();
        }

        List<LatLonPoint> latLonPoints = mDriveStep.getPolyline();
        if (latLonPoints == null || latLonPoints.isEmpty()) {
            Log.e(TAG, "getPolyline pointList is null or empty!");
            return new ArrayList<>();
        }

        // Null entries are skipped, so the result can be shorter than the source. For example, a
        // polyline of 5 points with one null gives 4 HnLatLonPoints, kept in their original order.
        List<HnLatLonPoint> hnLatLonPoints = new ArrayList<>(latLonPoints.size());
        for (LatLonPoint latLonPoint : latLonPoints) {
            if (latLonPoint == null) {
                continue;
            }
            hnLatLonPoints.add(new HnLatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }

        return hnLatLonPoints;
    }

    /**
     * <p>获取交通拥堵情况</p>
     *
     * @return List 以HnTMC为类型的链表，如果DriveStepImpl内部的mDriveStep为null或如果getTMCs为null或空，
     * 返回空链表，其它则返回具体数据
     */
    @Override
    public List<HnTMC> getTMCs() {
        if (mDriveStep == null) {
            Log.e(TAG, "getTMCs mDriveStep is null!");
            return new ArrayList<>();
        }

        List<TMC> tmcs = mDriveStep.getTMCs();
        if (tmcs == null || tmcs.isEmpty()) {
            Log.e(TAG, "getTMCs lists is null or empty!");
            return new ArrayList<>();
        }
        // Unlike getPolyline, entries are not filtered here. Every TMC, including a null one, is
        // handed to its own new HnTMC through setTMC, so the output size equals the input size.
        List<HnTMC> hnTMCs = new ArrayList<>(tmcs.size());
        for (TMC tmc : tmcs) {
            HnTMC dest = new HnTMC();
            dest.setTMC(tmc);
            hnTMCs.add(dest);
        }

        return hnTMCs;
    }

    /**
     * <p>获取驾车导航该段路的文字描述信息。</p>
     */
    @Override
    public String getInstruction() {
        if (mDriveStep == null) {
            Log.e(TAG, "getInstruction mDriveStep is null!");
            return null;
        }
        return mDriveStep.getInstruction();
    }
}
