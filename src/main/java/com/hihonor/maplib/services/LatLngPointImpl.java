/*
 * Wraps one AMap services LatLonPoint that init creates from a latitude and longitude. Before
 * init, getLatLngPoint returns null, the getters return 0, and the setters do nothing.
 */
package com.hihonor.maplib.services;

import com.amap.api.services.core.LatLonPoint;
import com.hihonor.maplibapi.ILatLngPoint;
import com.hihonor.maplibapi.IMapLib;

public class LatLngPointImpl implements ILatLngPoint, IMapLib {

    private LatLonPoint mPoint;

    @Override
    public void init(double lat, double lng) {
        // Each call replaces the point, so an Object taken earlier from getLatLngPoint keeps the
        // old values.
        mPoint = new LatLonPoint(lat, lng);
    }

    @Override
    public Object getLatLngPoint() {
        return mPoint;
    }

    @Override
    public double getLatitude() {
        // 0 is also a real coordinate, so a value of 0 does not show whether init ran.
        return mPoint != null ? mPoint.getLatitude() : 0;
    }

    @Override
    public double getLongitude() {
        return mPoint != null ? mPoint.getLongitude() : 0;
    }

    @Override
    public void setLongitude(double longitude) {
        // Changes the wrapped point in place, so any Object earlier returned by getLatLngPoint
        // sees the new value.
        if (mPoint != null) {
            mPoint.setLongitude(longitude);
        }
    }

    @Override
    public void setLatitude(double latitude) {
        if (mPoint != null) {
            mPoint.setLatitude(latitude);
        }
    }
}
