/*
 * Reverse geocoding: after init, the listener set here receives the address that
 * getFromLocationAsyn looks up around a point within radius; the call itself returns nothing.
 */
package com.hihonor.maplibapi;

import android.content.Context;

import com.hihonor.maplibapi.services.HnLatLonPoint;

/**
 * Implemented by {@code com.hihonor.maplib.services.GeocodeSearchImpl}, loaded through MapLibEntry.
 */
public interface IGeocodeSearch {
    void init(Context context);

    void getFromLocationAsyn(HnLatLonPoint hwLatLonPoint, float radius, int gpsType);

    void setOnGeocodeSearchListener(HnOnGeocodeSearchListener listener);
}
