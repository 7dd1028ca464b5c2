/*
 * Map helpers, two of which need a Context; the example reads calculateLineDistance through
 * HnMapUtils and prints it in metres.
 */
package com.hihonor.maplibapi;

import android.content.Context;

import com.hihonor.maplibapi.model.HnLatLng;

/**
 * Implemented by {@code com.hihonor.maplib.MapUtilsImpl}, loaded through MapLibEntry.
 */
public interface IMapUtils {
    void openMapNavi(HnLatLng hnLatLng, Context context);

    void getLatestMapApp(Context context);

    float calculateLineDistance(HnLatLng startLatLng, HnLatLng endLatLng);
}
