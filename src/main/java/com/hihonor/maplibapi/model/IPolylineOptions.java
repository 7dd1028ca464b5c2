/*
 * Polyline builder whose setters return HnPolylineOptions, so calls chain.
 */
package com.hihonor.maplibapi.model;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.model.PolylineOptionsImpl}, loaded through MapLibEntry.
 */
public interface IPolylineOptions {
    void setPolylineOptions(Object polylineOptions);

    HnPolylineOptions add(HnLatLng hnLatLng);

    HnPolylineOptions width(float width);

    HnPolylineOptions color(int color);

    HnPolylineOptions setDottedLine(boolean visible);

    HnPolylineOptions addAll(Iterable<HnLatLng> linePoints);

    HnPolylineOptions colorValues(List<Integer> colorList);

    Object getPolylineOptions();

    /**
     * The example reads this back after addAll of three points and prints its size.
     */
    List<HnLatLng> getPoints();
}
