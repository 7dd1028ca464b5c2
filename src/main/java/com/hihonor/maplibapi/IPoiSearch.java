/*
 * POI search set up in steps: init with a Context, optionally with a query, then give a query or
 * bound and a listener, then searchPOIAsyn. The example sets the query before the listener and
 * waits for the callback.
 */
package com.hihonor.maplibapi;

import android.content.Context;

import com.hihonor.maplibapi.services.HnSearchBound;
import com.hihonor.maplibapi.services.HwQuery;

/**
 * Implemented by {@code com.hihonor.maplib.services.PoiSearchImpl}, loaded through MapLibEntry.
 */
public interface IPoiSearch {
    void init(Context context);

    void init(Context context, HwQuery searchQuery);

    void setQuery(String queryString, String type, String city);

    void setQuery(String queryString, String type);

    void setQuery(HwQuery searchQuery);

    void setBound(HnSearchBound searchBound);

    void searchPOIAsyn();

    void setOnPoiSearchListener(HnOnPoiSearchListener listener);

    void setOnPoiSearchListener2(HnOnPoiSearchListener listener);

    void setOnPoiSearchListener3(HnOnPoiSearchListener listener);
}
