/*
 * Holds an AMap PoiSearch.Query built by init or adopted through setQuery. getQuery hands it out
 * as a plain Object, which PoiSearchImpl casts back to an AMap Query. The page, sort, city-limit,
 * building and location setters forward to that query and do nothing while none exists.
 */
package com.hihonor.maplib.services;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IQuery;
import com.hihonor.maplibapi.services.HnLatLonPoint;

/**
 * 兼容高德服务POI搜索API
 */
public class QueryImpl implements IQuery, IMapLib {

    private static final String TAG = "QueryImpl";

    /**
     * Null until init or setQuery is given a Query. Each init builds a new one, dropping earlier
     * settings.
     */
    private PoiSearch.Query mQuery;

    @Override
    public void init(String queryString, String type) {
        mQuery = new PoiSearch.Query(queryString, type);
    }

    @Override
    public void init(String queryString, String type, String cityCode) {
        mQuery = new PoiSearch.Query(queryString, type, cityCode);
    }

    @Override
    public Object getQuery() {
        // Returns the same Query instance held here, or null before init.
        return mQuery;
    }

    @Override
    public void setBuilding(String building) {
        // Silently does nothing before init, as do the other plain setters; only setLocation logs
        // this case.
        if (mQuery == null) {
            return;
        }
        mQuery.setBuilding(building);
    }

    @Override
    public void setCityLimit(boolean cityLimit) {
        if (mQuery == null) {
            return;
        }
        mQuery.setCityLimit(cityLimit);
    }

    @Override
    public void setDistanceSort(boolean distanceSort) {
        if (mQuery == null) {
            return;
        }
        mQuery.setDistanceSort(distanceSort);
    }

    @Override
    public void setLocation(HnLatLonPoint hnLatlngPoint) {
        if (mQuery == null) {
            Log.e(TAG, "setLocation mQuery is null");
            return;
        }
        if (hnLatlngPoint == null) {
            Log.e(TAG, "setLocation hnLatLonPoint is null");
            return;
        }
        LatLonPoint latLonPoint = null;
        // Only an AMap LatLonPoint is accepted. Any other object wrapped by the HnLatLonPoint is
        // logged and ignored, and the query's location is left unchanged.
        Object latLngPoint = hnLatlngPoint.getLatLngPoint();
        if (latLngPoint instanceof LatLonPoint) {
            latLonPoint = (LatLonPoint)latLngPoint;
        }
        if (latLonPoint == null) {
            Log.e(TAG, "setLocation latLonPoint is null");
            return;
        }
        mQuery.setLocation(latLonPoint);
    }

    @Override
    public void setPageNum(int pageNum) {
        if (mQuery == null) {
            return;
        }
        mQuery.setPageNum(pageNum);
    }

    @Override
    public void setPageSize(int pageSize) {
        if (mQuery == null) {
            return;
        }
        mQuery.setPageSize(pageSize);
    }

    @Override
    public void setQuery(Object query) {
        // Objects that are not an AMap Query, including null, are ignored, and the current query
        // is kept.
        if (query instanceof PoiSearch.Query) {
            mQuery = (PoiSearch.Query)query;
        }
    }

    @Override
    public String getQueryString() {
        // Returns null before init, as well as whatever the AMap query reports.
        if (mQuery != null) {
            return mQuery.getQueryString();
        }
        return null;
    }
}
