/*
 * Holds a POI search result in two independent parts. One is a list of HnPoiItem, set only by the
 * list constructor. The other is an IPoiResult delegate that supplies the query and page count.
 * The no-argument constructor looks the delegate up through MapLibEntry, while the list
 * constructor leaves it null until setIPoiResult supplies one.
 */
package com.hihonor.maplibapi.services;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

import java.util.List;

public class HnPoiResult{
    private static final String TAG = "HnPoiResult";
    private List<HnPoiItem> mPois;

    private IPoiResult mPoiResult = null;

    public HnPoiResult() {
        mPoiResult = (IPoiResult) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IPoiResult.class.getCanonicalName());

    }

    public HnPoiResult(List<HnPoiItem> pois) {
        this.mPois = pois;
    }

    /**
     * Arguments that are not an IPoiResult, null included, are ignored and the current delegate is
     * kept.
     */
    public void setIPoiResult(Object poiResult) {
        if (poiResult instanceof IPoiResult) {
            this.mPoiResult = (IPoiResult) poiResult;
        }
    }

    public void setPoiResultInner(Object poiResult) {
        if (mPoiResult == null) {
            Log.e(TAG, "setPoiResultInner error, mPoiResult is null");
        } else {
            mPoiResult.setPoiResult(poiResult);
        }
    }

    /**
     * Null after the no-argument constructor, since nothing else sets the list.
     */
    public List<HnPoiItem> getPois() {
        return mPois;
    }

    public HwQuery getQuery() {
        if (mPoiResult == null) {
            Log.e(TAG, "getQuery error, mPoiResult is null");
            return null;
        }
        return mPoiResult.getQuery();
    }

    public int getPageCount() {
        if (mPoiResult == null) {
            Log.e(TAG, "getPageCount error, mPoiResult is null");
            return 0;
        }
        return mPoiResult.getPageCount();
    }
}
