/*
 * Bridges the map library's route-search interface to AMap RouteSearch for driving routes. init
 * creates the AMap searcher, and setRouteSearchListener stores the caller's
 * HnOnRouteSearchListener and registers an internal AMap listener. calculateDriveRouteAsyn
 * converts the HnLatLonPoint inputs into AMap LatLonPoints and starts the asynchronous query. When
 * AMap reports a driving result, the internal listener wraps it in an HnDriveRouteResult and
 * forwards it with the result code. Calls must go init, then setRouteSearchListener, then
 * calculateDriveRouteAsyn; otherwise either the listener is never attached or the query is
 * dropped.
 */
package com.hihonor.maplib.services.route;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.HnLatLonPoint;
import com.hihonor.maplibapi.services.route.HnDriveRouteResult;
import com.hihonor.maplibapi.services.route.HnOnRouteSearchListener;
import com.hihonor.maplibapi.services.route.IRouteSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * RouteSearchImpl
 * <p>路径规划搜索类，提供驾车路径规划方法，以及设置查询监听方法</p>
 */
public class RouteSearchImpl implements IRouteSearch, IMapLib {
    private static final String TAG = "RouteSearchImpl";
    private RouteSearch mRouteSearch = null;
    /**
     * Read at callback time, so replacing it through setRouteSearchListener redirects later
     * results. While it is null, driving results are discarded.
     */
    private HnOnRouteSearchListener mHwListener = null;

    /**
     * Only the driving callback does any work. It wraps the AMap result and passes the AMap result
     * code through unchanged.
     */
    private RouteSearch.OnRouteSearchListener mListenerInner = new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
            if (mHwListener != null) {
                HnDriveRouteResult hwDriveRouteResult = new HnDriveRouteResult();
                hwDriveRouteResult.setDriveRouteResult(driveRouteResult);
                mHwListener.onDriveRouteSearched(hwDriveRouteResult, rCode);
            }
        }

        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
            // not used.
        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
            // not used.
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
            // not used.
        }
    };

    /**
     * <p>初始化路径规划搜索类。</p>
     *
     * @param context 应用的上下文
     */
    @Override
    public void init(Context context) {
        // Each call replaces the searcher, and the new searcher has no listener until
        // setRouteSearchListener runs again.
        mRouteSearch = new RouteSearch(context);
    }

    /**
     * <p>设置路线搜索的监听器，路线搜索的结果将通过此监听器返回。</p>
     *
     * @param listener 路线搜索的监听器
     */
    @Override
    public void setRouteSearchListener(HnOnRouteSearchListener listener) {
        mHwListener = listener;
        // Before init there is no searcher to register on. The caller's listener is stored, but no
        // result reaches it until this method is called again after init.
        if (mRouteSearch != null) {
            mRouteSearch.setRouteSearchListener(mListenerInner);
        }
    }

    /**
     * <p>根据起终点，规划模式计算驾车路线规划方法。</p>
     *
     * @param fromPoint     出发点
     * @param toPoint       到达点
     * @param drivingMode   行车模式
     * @param passPointList 途经点列表
     * @param avoidPolygons 避让区域
     * @param avoidRoad     避让道路
     */
    @Override
    public void calculateDriveRouteAsyn(HnLatLonPoint fromPoint, HnLatLonPoint toPoint, int drivingMode,
            List<HnLatLonPoint> passPointList, List<List<HnLatLonPoint>> avoidPolygons, String avoidRoad) {
        if (fromPoint == null || toPoint == null) {
            Log.e(TAG, "error, calculateDriveRouteAsyn, startPoint or endPoint is null!");
            return;
        }

        if (mRouteSearch == null) {
            Log.e(TAG, "error, calculateDriveRouteAsyn, mRouteSearch is null!");
            return;
        }

        Object startObj = fromPoint.getLatLngPoint();
        Object endObj = toPoint.getLatLngPoint();
        LatLonPoint startPoint = null;
        LatLonPoint endPoint = null;
        // If either endpoint's getLatLngPoint is not an AMap LatLonPoint, the whole request is
        // abandoned. Pass points and avoid-polygon points are handled differently: such entries
        // are simply dropped.
        if (!(startObj instanceof LatLonPoint) || !(endObj instanceof LatLonPoint)) {
            Log.e(TAG, "error, calculateDriveRouteAsyn, startPoint or endPoint is not LatLonPoint!");
            return;
        } else {
            startPoint = (LatLonPoint) startObj;
            endPoint = (LatLonPoint) endObj;
        }

        List<LatLonPoint> passPoints = new ArrayList<>();
        List<List<LatLonPoint>> avoidPoints = new ArrayList<>();
        if (passPointList != null && passPointList.size() > 0) {
            for (HnLatLonPoint hwLatLonPoint : passPointList) {
                if (hwLatLonPoint == null) {
                    continue;
                }
                Object latLonPoint = hwLatLonPoint.getLatLngPoint();
                if (latLonPoint instanceof LatLonPoint) {
                    passPoints.add((LatLonPoint) latLonPoint);
                }
            }
        }

        if (avoidPolygons != null && avoidPolygons.size() > 0) {
            avoidPoints = buildAvoidPointList(avoidPolygons);
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // A null input list becomes a null query argument. A non-null list whose entries all fail
        // conversion becomes an empty list, so an empty passPointList yields an empty passPoints
        // list, not null. avoidRoad is passed through unchanged.
        RouteSearch.DriveRouteQuery routeQuery = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode,
                passPointList == null ? null : passPoints, avoidPolygons == null ? null : avoidPoints, avoidRoad);
        mRouteSearch.calculateDriveRouteAsyn(routeQuery);
    }

    // hw latlan list 转 ali latlan list
    private List<List<LatLonPoint>> buildAvoidPointList(List<List<HnLatLonPoint>> pointsArray) {
        int size = pointsArray.size();
        List<List<LatLonPoint>> latLonPoints = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            latLonPoints.add(new ArrayList<>());
        }
        for (int i = 0; i < size; i++) {
            List<HnLatLonPoint> points = pointsArray.get(i);
            if (points == null || points.size() <= 0) {
                continue;
            }

            int pointSize = points.size();
            for (int j = 0; j < pointSize; j++) {
                HnLatLonPoint hnLatLonPoint = points.get(j);
                if (hnLatLonPoint == null) {
                    continue;
                }

                Object object = hnLatLonPoint.getLatLngPoint();
                if (object instanceof LatLonPoint) {
                    latLonPoints.get(i).add((LatLonPoint) object);
                }
            }
        }

        return latLonPoints;
    }
}
