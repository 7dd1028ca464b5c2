/*
 * Circle builder whose setters each return an HnCircleOptions so calls chain; setCircleOptions and
 * getCircleOptions pass the underlying options object in and out untyped.
 */
package com.hihonor.maplibapi.model;

/**
 * Implemented by {@code com.hihonor.maplib.model.CircleOptionsImpl}, loaded through MapLibEntry.
 */
public interface ICircleOptions {
    void setCircleOptions(Object circleOptions);

    HnCircleOptions center(HnLatLng hnLatLng);

    HnCircleOptions radius(double radius);

    HnCircleOptions strokeWidth(float strokeWidth);

    HnCircleOptions strokeColor(int strokeColor);

    HnCircleOptions fillColor(int fillColor);

    Object getCircleOptions();
}
