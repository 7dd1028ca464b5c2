/*
 * Driving-route search: init with a Context, set the listener, then call calculateDriveRouteAsyn,
 * whose result comes back through that listener.
 */
package com.hihonor.maplibapi.services.route;

import android.content.Context;

import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.services.route.RouteSearchImpl}, loaded through MapLibEntry.
 */
public interface IRouteSearch {
    void init(Context context);

    void setRouteSearchListener(HnOnRouteSearchListener listener);

    /**
     * The example passes drivingMode 0 and null for pass points, avoid polygons and avoid road.
     */
    void calculateDriveRouteAsyn(HnLatLonPoint fromPoint, HnLatLonPoint toPoint, int drivingMode,
            List<HnLatLonPoint> passPointList, List<List<HnLatLonPoint>> avoidPolygons, String avoidRoad);
}
