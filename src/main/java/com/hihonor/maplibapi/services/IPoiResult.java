package com.hihonor.maplibapi.services;

/**
 * Implemented by {@code com.hihonor.maplib.services.PoiResultImpl}, loaded through MapLibEntry.
 */
public interface IPoiResult {
    /**
     * Takes the wrapped result as Object; the getters read from it.
     */
    void setPoiResult(Object poiResult);

    HwQuery getQuery();

    int getPageCount();
}
