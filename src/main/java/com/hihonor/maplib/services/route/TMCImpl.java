/*
 * Wraps one AMap TMC traffic segment, set as an Object through setTMC, and exposes its status text
 * and its polyline converted to HnLatLonPoint values.
 */
package com.hihonor.maplib.services.route;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TMC;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.HnLatLonPoint;
import com.hihonor.maplibapi.services.route.ITMC;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>交通拥堵信息</p>
 */
public class TMCImpl implements ITMC, IMapLib {
    private static final String TAG = "TMCImpl";
    /**
     * Starts as an empty AMap TMC rather than null, so the getters read this default object until
     * setTMC supplies a real one. Arguments that are not a TMC are ignored.
     */
    private TMC mTmc = new TMC();

    @Override
    public void setTMC(Object tmc) {
        if (tmc instanceof TMC) {
            mTmc = (TMC) tmc;
        }
    }

    /**
     * <p>获取路况状态。</p>
     */
    @Override
    public String getStatus() {
        if (mTmc != null) {
            return mTmc.getStatus();
        }
        return null;
    }

    /**
     * <p>获取该拥堵路况道路线形信息</p>
     */
    @Override
    public List<HnLatLonPoint> getPolyline() {
        if (mTmc == null) {
            Log.e(TAG, "getPolyline mTmc is null!");
            return new ArrayList<>();
        }

        List<LatLonPoint> pointList = mTmc.getPolyline();
        if (pointList == null) {
            Log.e(TAG, "getPolyline pointList is null!");
            return new ArrayList<>();
        }

        int len = pointList.size();
        if (len <= 0) {
            Log.e(TAG, "getPolyline no element exists in lists!");
            return new ArrayList<>();
        }

        // Null points are skipped while order is kept. With 4 source points of which one is null,
        // the returned list holds 3.
        List<HnLatLonPoint> lst = new ArrayList<>(len);
        for (LatLonPoint point : pointList) {
            if (point == null) {
                continue;
            }
            lst.add(new HnLatLonPoint(point.getLatitude(), point.getLongitude()));
        }

        return lst;
    }
}
