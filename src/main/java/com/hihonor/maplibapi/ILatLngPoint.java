package com.hihonor.maplibapi;

/**
 * Implemented by {@code com.hihonor.maplib.services.LatLngPointImpl}, loaded through MapLibEntry.
 */
public interface ILatLngPoint {
    void init(double lat, double lng);

    /**
     * Declared as Object; callers cast to the type the implementation builds.
     */
    Object getLatLngPoint();

    double getLatitude();

    double getLongitude();

    void setLongitude(double longitude);

    void setLatitude(double latitude);
}
