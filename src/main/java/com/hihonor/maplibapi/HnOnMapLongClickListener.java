package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnLatLng;

/**
 * Receives the point of each long press on the map.
 */
public interface HnOnMapLongClickListener {
    /**
     * Like onMapClick, but for long presses; latLng is a map coordinate.
     */
    void onMapLongClick(HnLatLng latLng);
}
