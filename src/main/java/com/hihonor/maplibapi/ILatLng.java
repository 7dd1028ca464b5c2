package com.hihonor.maplibapi;

/**
 * Implemented by {@code com.hihonor.maplib.model.LatLngImpl}, loaded through MapLibEntry.
 */
public interface ILatLng {
    void init(double latitude, double longitude);

    /**
     * Declared as Object; callers cast to the type the implementation builds.
     */
    Object getLatLng();
}
