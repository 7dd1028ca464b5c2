package com.hihonor.maplibapi.model;

/**
 * Implemented by {@code com.hihonor.maplib.model.PolylineImpl}, loaded through MapLibEntry.
 */
public interface IPolyline {
    void setPolyline(Object polyline);

    /**
     * Acts on the line that was handed over as Object through setPolyline.
     */
    void remove();
}
