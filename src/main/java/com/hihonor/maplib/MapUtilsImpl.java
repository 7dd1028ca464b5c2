/*
 * Adapts map utility calls from HnLatLng values to the AMap utilities: opening navigation, getting
 * the latest map app, and computing straight-line distance. Each method unwraps the HnLatLng to
 * its LatLng. On null input or a wrong wrapped type it logs and returns without throwing.
 */
package com.hihonor.maplib;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IMapUtils;
import com.hihonor.maplibapi.model.HnLatLng;

public class MapUtilsImpl implements IMapUtils, IMapLib {
    private static final String TAG = "IMapUtilsImpl";

    @Override
    public void openMapNavi(HnLatLng hnLatLng, Context context) {
        if (hnLatLng == null) {
            Log.e(TAG, "openMapNavi error, latLng is null.");
            return;
        }
        if (context == null) {
            Log.e(TAG, "openMapNavi error, context is null.");
            return;
        }
        // getLatLng returns Object, so the type is checked before the cast; anything other than an
        // AMap LatLng ends the call here.
        Object aMapLatLng = hnLatLng.getLatLng();
        if (!(aMapLatLng instanceof LatLng)) {
            Log.e(TAG, "error, openMapNavi value is not LatLng.");
            return;
        }
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint((LatLng)aMapLatLng);
        // An AMapException from the navigation call is logged and swallowed, so the caller gets no
        // sign that navigation failed to open.
        try {
            AMapUtils.openAMapNavi(naviPara, context);
        } catch (AMapException e) {
            Log.e(TAG, "error, openMapNavi AMapException.");
        }
    }

    @Override
    public void getLatestMapApp(Context context) {
        if (context == null) {
            Log.e(TAG, "getLatestMapApp error, context is null.");
            return;
        }
        AMapUtils.getLatestAMapApp(context);
    }

    @Override
    public float calculateLineDistance(HnLatLng startLatLng, HnLatLng endLatLng) {
        if (startLatLng == null || endLatLng == null) {
            Log.e(TAG, "calculateLineDistance error, startLatLng or endLatLng is null!");
            // Zero is also the error value, so a caller cannot tell a failure from two identical
            // points by the result alone.
            return 0f;
        }
        Object start = startLatLng.getLatLng();
        Object end = endLatLng.getLatLng();
        if (start instanceof LatLng && end instanceof LatLng) {
            return AMapUtils.calculateLineDistance((LatLng)start, (LatLng)end);
        }
        Log.e(TAG, "calculate line distance error, value is not LatLng.");
        return 0f;
    }
}
