/*
 * Describes how the user's own location is drawn, each setter changing one aspect, with
 * getMyLocationStyle returning the assembled style as an untyped Object.
 */
package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnBitmapDescriptor;

/**
 * Implemented by {@code com.hihonor.maplib.model.MyLocationStyleImpl}, loaded through MapLibEntry.
 */
public interface IMyLocationStyle {
    Object getMyLocationStyle();

    void setMyLocationIcon(HnBitmapDescriptor hnBitmapDescriptor);

    void setMyLocationType(int myLocationType);

    void setInterval(long interval);

    void setStrokeWidth(float strokeWidth);

    void setStrokeColor(int color);

    void setRadiusFillColor(int color);

    void setAnchor(float anchorU, float anchorV);
}
