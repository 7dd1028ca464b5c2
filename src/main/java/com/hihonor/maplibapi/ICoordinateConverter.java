/*
 * Converts a point between coordinate systems in steps: init with a Context, then from and coord,
 * which return a converter so calls chain, and finally convert.
 */
package com.hihonor.maplibapi;

import android.content.Context;

import com.hihonor.maplibapi.model.HnLatLng;

/**
 * Implemented by {@code com.hihonor.maplib.services.CoordinateConverterImpl}, loaded through MapLibEntry.
 */
public interface ICoordinateConverter {
    void init(Context context);

    ICoordinateConverter from(HnCoordType hnCoordType);

    ICoordinateConverter coord(HnLatLng hnLatLng);

    HnLatLng convert();
}
