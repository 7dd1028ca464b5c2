package com.hihonor.maplibapi.model;

/**
 * Implemented by {@code com.hihonor.maplib.model.CircleOptionsImpl}, loaded through MapLibEntry.
 */
public interface ICircleOptions {
    void setCircleOptions(Object object);

    HnCircleOptions center(HnLatLng hnLatLng);

    HnCircleOptions radius(double radius);

    HnCircleOptions strokeWidth(float f);

    HnCircleOptions strokeColor(int i);

    HnCircleOptions fillColor(int i);

    Object getCircleOptions();
}
