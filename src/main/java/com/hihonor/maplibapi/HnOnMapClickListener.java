package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnLatLng;

/**
 * Receives the point of each tap on the map.
 */
public interface HnOnMapClickListener {
    /**
     * latLng is the map coordinate under the tap, not a screen point.
     */
    void onMapClick(HnLatLng latLng);
}
