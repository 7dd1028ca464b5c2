/*
 * Wraps a point-of-interest search implementation and forwards every call to it. The
 * implementation is looked up once in the constructor through MapLibEntry and never replaced. If
 * that lookup returns null, each method only logs an error and returns, so the caller gets neither
 * an exception nor a search. The wrapper keeps no state beyond that reference: the query, bound
 * and listeners it is handed go straight to the implementation, and searchPOIAsyn forwards the
 * start of the search the same way.
 */
package com.hihonor.maplibapi.services;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.HnOnPoiSearchListener;
import com.hihonor.maplibapi.IPoiSearch;
import com.hihonor.maplibapi.MapLibEntry;

public class HnPoiSearch {
    private static final String TAG = "HnPoiSearch";

    /**
     * Null when the lookup failed; every method tests it first, which turns the whole object into
     * a logged no-op.
     */
    private IPoiSearch mPoiSearch;

    public HnPoiSearch(Context context) {
        // The lookup is keyed by the fixed library identifier plus the interface's canonical name;
        // the cast throws ClassCastException if the returned object does not implement IPoiSearch.
        mPoiSearch = (IPoiSearch)MapLibEntry.getMapLibInstance(
                                   "com.hihonor.maplib", IPoiSearch.class.getCanonicalName());
        if (mPoiSearch != null) {
            mPoiSearch.init(context);
        } else {
            Log.e(TAG, "default construct error, mPoiSearch is null");
        }
    }

    /**
     * searchQuery reaches init without a null check, unlike setQuery(HwQuery), which rejects null.
     */
    public HnPoiSearch(Context context, HwQuery searchQuery) {
        mPoiSearch = (IPoiSearch)MapLibEntry.getMapLibInstance(
                                    "com.hihonor.maplib", IPoiSearch.class.getCanonicalName());
        if (mPoiSearch != null) {
            mPoiSearch.init(context, searchQuery);
        } else {
            Log.e(TAG, "construct with HwQuery error, mPoiSearch is null");
        }
    }

    public void setQuery(String queryString, String type, String city) {
        if (mPoiSearch != null) {
            mPoiSearch.setQuery(queryString, type, city);
        } else {
            Log.e(TAG, "setQuery error, mPoiSearch is null");
        }
    }

    public void setQuery(String queryString, String type) {
        if (mPoiSearch != null) {
            mPoiSearch.setQuery(queryString, type);
        } else {
            Log.e(TAG, "setQuery with two params error, mPoiSearch is null");
        }
    }

    public void setQuery(HwQuery searchQuery) {
        // This is the only setQuery overload that also refuses a null argument, and it logs the
        // same message whether the implementation or the argument was null.
        if (mPoiSearch != null && searchQuery != null) {
            mPoiSearch.setQuery(searchQuery);
        } else {
            Log.e(TAG, "setQuery with query param error, mPoiSearch or query is null");
        }
    }

    /**
     * The three listener setters forward to three separate implementation methods; this wrapper
     * does not relate them or check for null listeners.
     */
    public void setOnPoiSearchListener(HnOnPoiSearchListener listener) {
        if (mPoiSearch != null) {
            mPoiSearch.setOnPoiSearchListener(listener);
        } else {
            Log.e(TAG, "setOnPoiSearchListener error, mPoiSearch is null");
        }
    }

    public void setOnPoiSearchListener2(HnOnPoiSearchListener listener) {
        if (mPoiSearch != null) {
            mPoiSearch.setOnPoiSearchListener2(listener);
        } else {
            Log.e(TAG, "setOnPoiSearchListener2 error, mPoiSearch is null");
        }
    }

    public void setOnPoiSearchListener3(HnOnPoiSearchListener listener) {
        if (mPoiSearch != null) {
            mPoiSearch.setOnPoiSearchListener3(listener);
        } else {
            Log.e(TAG, "setOnPoiSearchListener3 error, mPoiSearch is null");
        }
    }

    /**
     * searchBound is forwarded even when null.
     */
    public void setBound(HnSearchBound searchBound) {
        if (mPoiSearch != null) {
            mPoiSearch.setBound(searchBound);
        } else {
            Log.e(TAG, "setBound error, mPoiSearch is null");
        }
    }

    /**
     * With no implementation, nothing beyond the log happens: no callback fires and no exception
     * is thrown.
     */
    public void searchPOIAsyn() {
        if (mPoiSearch != null) {
            mPoiSearch.searchPOIAsyn();
        } else {
            Log.e(TAG, "searchPOIAsyn error, mPoiSearch is null");
        }
    }
}
