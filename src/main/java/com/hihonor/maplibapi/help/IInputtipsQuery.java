package com.hihonor.maplibapi.help;

import com.hihonor.maplibapi.services.HnLatLonPoint;

/**
 * Implemented by {@code com.hihonor.maplib.help.InputtipsQueryImpl}, loaded through MapLibEntry.
 */
public interface IInputtipsQuery {
    /**
     * keyword and city are given at init; location is set separately.
     */
    void init(String keyword, String city);

    void setLocation(HnLatLonPoint location);

    Object getInputtipsQuery();
}
