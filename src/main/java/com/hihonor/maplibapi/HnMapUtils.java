/*
 * Static facade over a map-utility implementation, looked up once from "com.hihonor.maplib" when
 * the class initializes. Each method logs and returns early if the lookup gave null.
 */
package com.hihonor.maplibapi;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.model.HnLatLng;

public class HnMapUtils {

    private static final String TAG = "HnMapUtils";

    /**
     * Assigned only in the static block, so a failed lookup is never retried while the class stays
     * loaded.
     */
    private static IMapUtils sMapUtils;

    static {
        sMapUtils = (IMapUtils) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
            IMapUtils.class.getCanonicalName());
    }

    private HnMapUtils() {

    }

    public static void openMapNavi(HnLatLng hnLatLng, Context context) {
        if (sMapUtils == null) {
            Log.e(TAG, "error, openMapNavi mMapUtils is null.");
            return;
        }
        sMapUtils.openMapNavi(hnLatLng, context);
    }

    public static void getLatestMapApp(Context context) {
        if (sMapUtils == null) {
            Log.e(TAG, "error, getLatestMapApp mMapUtils is null.");
            return;
        }
        sMapUtils.getLatestMapApp(context);
    }

    public static float calculateLineDistance(
        HnLatLng start, HnLatLng end) {
        // A null start or end point also returns 0 before reaching the implementation. Callers
        // cannot tell this case from a real zero distance.
        if (sMapUtils == null || start == null || end == null) {
            Log.e(TAG, "error, calculateLineDistance error, mMapUtils or start or end is null!");
            return 0;
        }

        return sMapUtils.calculateLineDistance(start, end);
    }

}
