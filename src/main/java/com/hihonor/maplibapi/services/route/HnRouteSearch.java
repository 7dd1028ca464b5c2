/*
 * Starts driving route planning through an IRouteSearch implementation fetched from MapLibEntry,
 * kept only when the fetched object implements that interface. The Context constructor also calls
 * init on the delegate, which the no-argument constructor does not. Callers register a
 * HnOnRouteSearchListener and then call calculateDriveRouteAsyn, which forwards the request; the
 * result is delivered through the listener. Every entry point logs and returns without acting when
 * no delegate is available.
 */
package com.hihonor.maplibapi.services.route;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.List;

/**
 * 实现路径规划服务，目前路径规划只包括驾车路线规划。
 */
public class HnRouteSearch {
    private static final String TAG = "HnRouteSearch";

    /**
     * Null if the lookup failed or returned an object of another type; every method checks it
     * first.
     */
    private IRouteSearch mRouteSearch;

    /**
     * Policy codes for the drivingPolicy argument; they are non-final instance fields read through
     * an object, for example search.DrivingAvoidCongestion yields 4.
     */
    public int DrivingDefault = 0;                          //默认
    public int DrivingSaveMoney = 1;                        //躲避收费和限行
    public int DrivingShortDistance = 2;                    //距离较短
    public int DrivingNoExpressways = 3;                    //不走高速
    public int DrivingAvoidCongestion = 4;                  //躲避拥堵
    public int DrivingMultiStrategy = 5;                    //综合最优
    /**
     * This class only passes the chosen code along and never interprets it.
     */
    public int DrivingNoHighWay = 6;                        //默认，多策略（同高德的default）
    public int DrivingNoHighWaySaveMoney = 7;               //默认，多策略（不走高速且避免收费）
    public int DrivingSaveMoneyAvoidCongestion = 8;         //默认，多策略（躲避拥堵且避免收费）
    public int DrivingNoHighAvoidCongestionSaveMoney = 9;   //默认，多策略（不走高速、躲避拥堵且避免收费）


    /**
     * Unlike the Context constructor, this one does not call init on the delegate.
     */
    public HnRouteSearch() {
        IMapLib iMapLib = MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IRouteSearch.class.getCanonicalName());
        if (iMapLib instanceof IRouteSearch) {
            mRouteSearch = (IRouteSearch) iMapLib;
        }
    }

    public HnRouteSearch(Context context) {
        IMapLib iMapLib = MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IRouteSearch.class.getCanonicalName());
        if (iMapLib instanceof IRouteSearch) {
            mRouteSearch = (IRouteSearch) iMapLib;
        }

        if (mRouteSearch == null) {
            Log.e(TAG, "constructor error, mRouteSearch is null!");
            // Returning here skips init; the object still exists, but every later call only logs
            // an error.
            return;
        }
        mRouteSearch.init(context);
    }

    /**
     * 设置路径规划监听器。
     *
     * @param listener {@link HnOnRouteSearchListener}，路径规划监听器。
     */
    public void setRouteSearchListener(HnOnRouteSearchListener listener) {
        if (mRouteSearch == null) {
            Log.e(TAG, "setRouteSearchListener error, mRouteSearch is null!");
            return;
        }
        // Register this before calculateDriveRouteAsyn, because the asynchronous result is
        // delivered through this listener.
        mRouteSearch.setRouteSearchListener(listener);
    }

    /**
     * 驾车路径规划请求。<br>
     * 异步方法，结果通过 {@link HnOnRouteSearchListener} 返回。
     *
     * @param fromPoint      路径规划的起点经纬度。
     * @param toPoint        路径规划的终点经纬度。
     * @param drivingPolicy  路径规划的策略。
     * @param passByPoints   途经的点。
     * @param avoidPolygons  规避区域。
     * @param avoidRoads     规避道路。
     */
    public void calculateDriveRouteAsyn(HnLatLonPoint fromPoint, HnLatLonPoint toPoint,
                                        int drivingPolicy, List<HnLatLonPoint> passByPoints, List<List<HnLatLonPoint>> avoidPolygons, String avoidRoads) {
        if (mRouteSearch == null) {
            Log.e(TAG, "calculateDriveRouteAsyn error, mRouteSearch is null!");
            return;
        }
        // All arguments, including null lists or codes outside 0 to 9, are forwarded unchanged
        // without any check.
        mRouteSearch.calculateDriveRouteAsyn(fromPoint, toPoint, drivingPolicy, passByPoints, avoidPolygons, avoidRoads);
    }

}
