/*
 * Holds one AMap LatLng built by init. getLatLng returns null until init runs, and each init
 * replaces the previous point.
 */
package com.hihonor.maplib.model;

import com.amap.api.maps.model.LatLng;
import com.hihonor.maplibapi.ILatLng;
import com.hihonor.maplibapi.IMapLib;

/**
 * LatLng implementation
 */
public class LatLngImpl implements ILatLng, IMapLib {
    private LatLng mLatLng;

    @Override
    public void init(double latitude, double longitude) {
        mLatLng = new LatLng(latitude, longitude);
    }

    @Override
    public Object getLatLng() {
        return mLatLng;
    }
}
