package com.hihonor.maplibapi.services.route;

import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.services.route.TMCImpl}, loaded through MapLibEntry.
 */
public interface ITMC {
    void setTMC(Object tmc);

    /**
     * Each entry holds one status string and its polyline points.
     */
    String getStatus();

    List<HnLatLonPoint> getPolyline();
}
