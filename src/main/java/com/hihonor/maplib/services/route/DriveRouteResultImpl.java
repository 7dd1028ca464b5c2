/*
 * Wraps an AMap DriveRouteResult, received as an Object through setDriveRouteResult, and exposes
 * its candidate paths and its start and target coordinates. getPaths turns each AMap DrivePath
 * into an HnDrivePath. The two position getters copy latitude and longitude into new HnLatLonPoint
 * objects. The setter must run before any getter is useful: with no result set, getPaths returns
 * an empty list and both position getters return null.
 */
package com.hihonor.maplib.services.route;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.HnLatLonPoint;
import com.hihonor.maplibapi.services.route.HnDrivePath;
import com.hihonor.maplibapi.services.route.IDriveRouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * DriveRouteResultImpl
 * <p>驾车路径规划结果描述类。通过{@link HnRouteSearch}的calculateDriveRouteAsyn()方法调用后异步获得该Result对象。</p>
 */
public class DriveRouteResultImpl implements IDriveRouteResult, IMapLib {
    private static final String TAG = "DriveRouteResultImpl";
    /**
     * Replaced only when setDriveRouteResult gets a DriveRouteResult. Any other argument keeps the
     * current value.
     */
    private DriveRouteResult mDriveRouteResult = null;

    @Override
    public void setDriveRouteResult(Object driveRouteResult) {
        if (driveRouteResult instanceof DriveRouteResult) {
            mDriveRouteResult = (DriveRouteResult) driveRouteResult;
        }
    }

    /**
     * <p>获取驾车导航路段集合。</p>
     */
    @Override
    public List<HnDrivePath> getPaths() {
        // There are three separate empty-list exits: no result, a null path list, and an empty
        // path list. Each logs its own message, so the log shows which case occurred. Callers get
        // an empty list, never null, in all three cases.
        if (mDriveRouteResult == null) {
            Log.e(TAG, "getPaths mDriveRouteResult is null!");
            return new ArrayList<>();
        }

        List<DrivePath> drivePathList = mDriveRouteResult.getPaths();
        if (drivePathList == null) {
            Log.e(TAG, "getPaths drivePathList is null!");
            return new ArrayList<>();
        }

        int len = drivePathList.size();
        if (len <= 0) {
            Log.e(TAG, "getPaths no element exists in drivePathList!");
            return new ArrayList<>();
        }

        List<HnDrivePath> hnDrivePathList = new ArrayList<>(len);
        for (DrivePath drivePath : drivePathList) {
            HnDrivePath hnDrivePath = new HnDrivePath();
            hnDrivePath.setDrivePath(drivePath);
            hnDrivePathList.add(hnDrivePath);
        }

        return hnDrivePathList;
    }

    /**
     * <p>获取驾车导航起始点。</p>
     *
     * @return HnLatLonPoint 如果DriveRouteResultImpl内部的mDriveRouteResult为null或mDriveRouteResult的StartPos为null，
     * 返回null，其他返回具体起始点坐标。
     */
    @Override
    public HnLatLonPoint getStartPos() {
        if (mDriveRouteResult == null) {
            Log.e(TAG, "getStartPos mDriveRouteResult is null!");
            return null;
        }

        LatLonPoint latLonPoint = mDriveRouteResult.getStartPos();
        if (latLonPoint == null) {
            Log.e(TAG, "getStartPos is null!");
            return null;
        }

        // A new HnLatLonPoint is built from the two double coordinates on each call. Changes to
        // the returned point therefore cannot reach the AMap object.
        return new HnLatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * <p>获取驾车导航目的地。</p>
     *
     * @return HnLatLonPoint 如果DriveRouteResultImpl内部的mDriveRouteResult为null或mDriveRouteResult的getTargetPos为null，
     * 返回null，其他返回具体目的地坐标。
     */
    @Override
    public HnLatLonPoint getTargetPos() {
        if (mDriveRouteResult == null) {
            Log.e(TAG, "getTargetPos mDriveRouteResult is null!");
            return null;
        }

        LatLonPoint latLonPoint = mDriveRouteResult.getTargetPos();
        if (latLonPoint == null) {
            Log.e(TAG, "getTargetPos is null!");
            return null;
        }

        return new HnLatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
