/*
 * Adapts the AMap PoiSearch service to the IPoiSearch interface. A caller creates the PoiSearch
 * with init, optionally sets a query and bound, registers an HnOnPoiSearchListener through one of
 * three setters, and then calls searchPOIAsyn. Each setter stores the caller's listener in one
 * shared field and plugs one of three internal AMap listeners into the PoiSearch. That internal
 * listener converts PoiItem results into HnPoiItem or HnPoiForAwareness objects and forwards them.
 * Every method except init logs and returns if init has not created the PoiSearch, and the last
 * setter called decides both the conversion used and who receives results.
 */
package com.hihonor.maplib.services;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hihonor.maplibapi.HnOnPoiSearchListener;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IPoiSearch;
import com.hihonor.maplibapi.services.HnPoiForAwareness;
import com.hihonor.maplibapi.services.HnPoiItem;
import com.hihonor.maplibapi.services.HnPoiResult;
import com.hihonor.maplibapi.services.HnSearchBound;
import com.hihonor.maplibapi.services.HwQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼容高德服务POI搜索API
 */
public class PoiSearchImpl implements IPoiSearch, IMapLib {

    private static final String TAG = "PoiSearchImpl";

    /**
     * Stays null until an init call gets a non-null Context. Both init overloads replace it,
     * dropping any listener, query or bound set on the previous instance.
     */
    private PoiSearch mPoiSearch;

    /**
     * Shared by all three internal listeners, so only one caller listener is active at a time.
     * Each setOnPoiSearchListener* call overwrites it.
     */
    private HnOnPoiSearchListener mHnOnPoiSearchListener = null;

    /**
     * Installed by setOnPoiSearchListener. It forwards converted items only, without the raw AMap
     * result.
     */
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int searchResult) {
            if (mHnOnPoiSearchListener == null) {
                Log.e(TAG, "onPoiSearched mHnOnPoiSearchListener is null");
                return;
            }
            if (poiResult == null) {
                Log.e(TAG, "onPoiSearched poiResult is null");
                // A null AMap result still produces a callback with an empty result and the
                // original status code, so the caller hears back on every search.
                mHnOnPoiSearchListener.onPoiSearched(new HnPoiResult(new ArrayList<HnPoiItem>()), searchResult);
                return;
            }
            List<PoiItem> poiItemList = poiResult.getPois();
            List<HnPoiItem> beans = new ArrayList<HnPoiItem>();
            // Items that getHwPoiItem rejects are skipped, not counted as failures. For example, 5
            // POIs with one missing its LatLonPoint yield a result of 4 items.
            if (null != poiItemList && poiItemList.size() > 0) {
                for (PoiItem item : poiItemList) {
                    HnPoiItem poiItem = getHwPoiItem(item);
                    if (null == poiItem) {
                        continue;
                    }
                    beans.add(poiItem);
                }
            }
            mHnOnPoiSearchListener.onPoiSearched(new HnPoiResult(beans), searchResult);
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int searchResult) {
            if (mHnOnPoiSearchListener == null) {
                Log.e(TAG, "onPoiItemSearched mHnOnPoiSearchListener is null");
                return;
            }
            HnPoiItem hnPoiItem = getHwPoiItem(poiItem);
            if (hnPoiItem == null) {
                Log.e(TAG, "onPoiItemSearched hnPoiItem is null");
                return;
            }
            mHnOnPoiSearchListener.onPoiItemSearched(hnPoiItem, searchResult);
        }
    };

    /**
     * Installed by setOnPoiSearchListener2. It converts items the same way as the first listener.
     */
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListener2 = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int searchResult) {
            if (mHnOnPoiSearchListener == null) {
                Log.e(TAG, "the second onPoiSearched mHnOnPoiSearchListener is null");
                return;
            }
            if (poiResult == null) {
                Log.e(TAG, "the second onPoiSearched poiResult is null");
                mHnOnPoiSearchListener.onPoiSearched(new HnPoiResult(new ArrayList<HnPoiItem>()), searchResult);
                return;
            }
            List<PoiItem> poiItemList = poiResult.getPois();
            List<HnPoiItem> beans = new ArrayList<HnPoiItem>();
            if (null != poiItemList && poiItemList.size() > 0) {
                for (PoiItem item : poiItemList) {
                    HnPoiItem poiItem = getHwPoiItem(item);
                    if (null == poiItem) {
                        continue;
                    }
                    beans.add(poiItem);
                }
            }
            HnPoiResult result = new HnPoiResult(beans);
            // Only this listener attaches a PoiResultImpl and the original AMap PoiResult to the
            // forwarded result; the other two set neither.
            result.setIPoiResult(new PoiResultImpl());
            result.setPoiResultInner(poiResult);
            mHnOnPoiSearchListener.onPoiSearched(result, searchResult);
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int searchResult) {
            if (mHnOnPoiSearchListener == null) {
                Log.e(TAG, "the second onPoiItemSearched mHnOnPoiSearchListener is null");
                return;
            }
            HnPoiItem hnPoiItem = getHwPoiItem(poiItem);
            if (hnPoiItem == null) {
                Log.e(TAG, "onPoiItemSearched hnPoiItem is null");
                return;
            }
            mHnOnPoiSearchListener.onPoiItemSearched(hnPoiItem, searchResult);
        }
    };

    /**
     * Installed by setOnPoiSearchListener3. It builds HnPoiForAwareness items, which also carry
     * distance and type code. They can go into the HnPoiItem list because HnPoiForAwareness is
     * assignable to HnPoiItem.
     */
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListener3 = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int searchResult) {
            if (mHnOnPoiSearchListener == null) {
                Log.e(TAG, "onPoiSearched mHnOnPoiSearchListener is null");
                return;
            }
            if (poiResult == null) {
                Log.e(TAG, "onPoiSearched poiResult is null");
                mHnOnPoiSearchListener.onPoiSearched(new HnPoiResult(new ArrayList<HnPoiItem>()), searchResult);
                return;
            }
            List<PoiItem> poiItemList = poiResult.getPois();
            List<HnPoiItem> beans = new ArrayList<HnPoiItem>();
            if (poiItemList != null && poiItemList.size() > 0) {
                for (PoiItem poiItem : poiItemList) {
                    HnPoiForAwareness hnPoiItem = getHwPoiForAwareness(poiItem);
                    if (hnPoiItem != null) {
                        beans.add(hnPoiItem);
                    }
                }
            }
            mHnOnPoiSearchListener.onPoiSearched(new HnPoiResult(beans), searchResult);
        }

        // Single-item search callbacks are not forwarded when this listener is installed.
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int searchResult) {

        }
    };

    /**
     * Copies title, snippet, latitude and longitude. It returns null for a null item or one
     * without coordinates, so callers can drop that entry.
     */
    private HnPoiItem getHwPoiItem(PoiItem poiItem) {
        if (poiItem == null) {
            Log.e(TAG, "getHwPoiItem poiItem is null");
            return null;
        }
        LatLonPoint latlng = poiItem.getLatLonPoint();
        if (latlng == null) {
            Log.e(TAG, "getHwPoiItem latLonPoint is null");
            return null;
        }
        HnPoiItem hnPoiItem = new HnPoiItem();
        hnPoiItem.setTitle(poiItem.getTitle());
        hnPoiItem.setSnippet(poiItem.getSnippet());
        hnPoiItem.setLatitude(latlng.getLatitude());
        hnPoiItem.setLongitude(latlng.getLongitude());
        return hnPoiItem;
    }

    /**
     * Same checks as getHwPoiItem, but it also copies distance and type code for the awareness
     * variant.
     */
    private HnPoiForAwareness getHwPoiForAwareness(PoiItem poiItem) {
        if (poiItem == null) {
            Log.e(TAG, "getHwPoiForAwareness poiItem is null");
            return null;
        }
        LatLonPoint latlng = poiItem.getLatLonPoint();
        if (latlng == null) {
            Log.e(TAG, "getHwPoiForAwareness latLonPoint is null");
            return null;
        }
        HnPoiForAwareness hnPoiItem = new HnPoiForAwareness();
        hnPoiItem.setTitle(poiItem.getTitle());
        hnPoiItem.setSnippet(poiItem.getSnippet());
        hnPoiItem.setDistance(poiItem.getDistance());
        hnPoiItem.setTypeCode(poiItem.getTypeCode());
        hnPoiItem.setLatitude(latlng.getLatitude());
        hnPoiItem.setLongitude(latlng.getLongitude());
        return hnPoiItem;
    }

    @Override
    public void init(Context context) {
        if (context == null) {
            Log.e(TAG, "init fail, context is null");
            return;
        }
        mPoiSearch = new PoiSearch(context, null);
    }

    @Override
    public void init(Context context, HwQuery searchQuery) {
        if (context == null) {
            Log.e(TAG, "init fail, context is null");
            return;
        }
        if (searchQuery == null) {
            Log.e(TAG, "init fail, searchQuery is null");
            return;
        }
        // If the HwQuery wraps anything other than an AMap Query, the PoiSearch is still created,
        // with a null query.
        Object object = searchQuery.getQuery();
        PoiSearch.Query query = null;
        if (object instanceof PoiSearch.Query) {
            query = (PoiSearch.Query)object;
        }
        mPoiSearch = new PoiSearch(context, query);
    }

    @Override
    public void setQuery(String queryString, String type, String city) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setQuery with three parameters mPoiSearch is null");
            return;
        }
        // A fresh Query replaces the current one, so settings made earlier through QueryImpl
        // (page, location, sort) are not carried over.
        PoiSearch.Query query = new PoiSearch.Query(queryString, type, city);
        mPoiSearch.setQuery(query);
    }

    @Override
    public void setQuery(String queryString, String type) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setQuery with two parameters mPoiSearch is null");
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(queryString, type);
        mPoiSearch.setQuery(query);
    }

    @Override
    public void setQuery(HwQuery searchQuery) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setQuery with one parameters mPoiSearch is null");
            return;
        }
        if (searchQuery == null) {
            Log.e(TAG, "setQuery with one parameters searchQuery is null");
            return;
        }
        PoiSearch.Query query = null;
        Object object = searchQuery.getQuery();
        if (object instanceof PoiSearch.Query) {
            query = (PoiSearch.Query)object;
        }
        // Unlike init, a wrapped object that is not an AMap Query is rejected here, and the
        // current query is kept.
        if (query == null) {
            Log.e(TAG, "setQuery with one parameters query is null");
            return;
        }
        mPoiSearch.setQuery(query);
    }

    @Override
    public void setBound(HnSearchBound searchBound) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setBound mPoiSearch is null");
            return;
        }
        if (searchBound == null) {
            Log.e(TAG, "setBound searchBound is null");
            return;
        }
        Object object = searchBound.getSearchBound();
        // A bound of any other type is silently ignored, and the previously set bound stays in
        // effect.
        if (object instanceof PoiSearch.SearchBound) {
            mPoiSearch.setBound((PoiSearch.SearchBound) object);
        }
    }

    @Override
    public void searchPOIAsyn() {
        if (mPoiSearch == null) {
            Log.e(TAG, "searchPOIAsyn mPoiSearch is null");
            return;
        }
        // The protocol is set on the process-wide ServiceSettings singleton before every search.
        // It therefore also applies to other AMap service calls in the same process.
        ServiceSettings.getInstance().setProtocol(ServiceSettings.HTTPS);
        mPoiSearch.searchPOIAsyn();
    }

    @Override
    public void setOnPoiSearchListener(HnOnPoiSearchListener listener) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setOnPoiSearchListener mPoiSearch is null");
            return;
        }
        // A null listener is only logged and is still stored. Later results then reach the
        // internal listener, which logs and drops them.
        if (listener == null) {
            Log.e(TAG, "setOnPoiSearchListener listener is null");
        }
        mHnOnPoiSearchListener = listener;
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
    }

    @Override
    public void setOnPoiSearchListener2(HnOnPoiSearchListener listener) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setOnPoiSearchListener2 mPoiSearch is null");
            return;
        }
        if (listener == null) {
            Log.e(TAG, "setOnPoiSearchListener2 listener is null");
        }
        mHnOnPoiSearchListener = listener;
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener2);
    }

    @Override
    public void setOnPoiSearchListener3(HnOnPoiSearchListener listener) {
        if (mPoiSearch == null) {
            Log.e(TAG, "setOnPoiSearchListener3 mPoiSearch is null");
            return;
        }
        // Unlike the other two setters, a null listener is rejected here, and the previous
        // listener and internal listener stay installed.
        if (listener == null) {
            Log.e(TAG, "setOnPoiSearchListener3 listener is null");
            return;
        }
        mHnOnPoiSearchListener = listener;
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener3);
    }
}
