/*
 * Wraps an AMap PoiResult supplied through setPoiResult and exposes its query and page count.
 * Before a valid result is set, getQuery returns null and getPageCount returns 0, each with a log.
 */
package com.hihonor.maplib.services;

import android.util.Log;

import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.HwQuery;
import com.hihonor.maplibapi.services.IPoiResult;

public class PoiResultImpl implements IPoiResult, IMapLib {

    private static final String TAG = "PoiResultImpl";

    private PoiResult mPoiResultInner = null;

    @Override
    public void setPoiResult(Object poiResult) {
        // A null or non-PoiResult argument is ignored and the previous result is kept.
        if (poiResult instanceof PoiResult) {
            mPoiResultInner = (PoiResult) poiResult;
        }
    }

    @Override
    public HwQuery getQuery() {
        if (mPoiResultInner == null) {
            Log.e(TAG, "getQuery mPoiResultInner is null");
            return null;
        }

        // The AMap query is wrapped without any check, so the returned HwQuery may hold null if
        // the result carries no query.
        PoiSearch.Query query = mPoiResultInner.getQuery();
        HwQuery hwQuery = new HwQuery();
        hwQuery.setQuery(query);
        return hwQuery;
    }

    @Override
    public int getPageCount() {
        if (mPoiResultInner == null) {
            Log.e(TAG, "getPageCount mPoiResultInner is null");
            // 0 here means no result has been set, which callers cannot tell apart from a result
            // with no pages.
            return 0;
        }
        return mPoiResultInner.getPageCount();
    }
}
