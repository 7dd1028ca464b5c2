package com.hihonor.maplibapi;

import com.hihonor.maplibapi.services.HnPoiItem;
import com.hihonor.maplibapi.services.HnPoiResult;

/**
 * Receives the results of HnPoiSearch with the search's result code.
 */
public interface HnOnPoiSearchListener {
    void onPoiSearched(HnPoiResult result, int code);

    /**
     * Answer for a single item; onPoiSearched carries a whole search result.
     */
    void onPoiItemSearched(HnPoiItem item, int code);
}
