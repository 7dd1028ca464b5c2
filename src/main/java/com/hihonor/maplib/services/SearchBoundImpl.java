/*
 * Builds an AMap PoiSearch.SearchBound centred on the given coordinates with radius searchRange.
 * getSearchBound hands it out as an Object for PoiSearchImpl.setBound to cast back, and it returns
 * null until init runs.
 */
package com.hihonor.maplib.services;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.ISearchBound;

/**
 * 兼容高德服务POI搜索API
 */
public class SearchBoundImpl implements ISearchBound, IMapLib {

    private PoiSearch.SearchBound mSearchBound;

    @Override
    public void init(double latitude, double longitude, int searchRange) {
        mSearchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), searchRange);
    }

    @Override
    public Object getSearchBound() {
        return mSearchBound;
    }
}
