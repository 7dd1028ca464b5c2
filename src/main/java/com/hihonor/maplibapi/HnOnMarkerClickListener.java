package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnMarker;

/**
 * Receives marker taps; returning true tells the map the tap was handled.
 */
public interface HnOnMarkerClickListener {
    /**
     * Returning false leaves the tap unhandled for the map.
     */
    boolean onMarkerClick(HnMarker marker);
}
