/*
 * A search query built from a keyword, a type and an optional city code, tuned by setters for
 * paging, sorting and location; getQuery exposes the underlying object untyped.
 */
package com.hihonor.maplibapi;

import com.hihonor.maplibapi.services.HnLatLonPoint;

/**
 * Implemented by {@code com.hihonor.maplib.services.QueryImpl}, loaded through MapLibEntry.
 */
public interface IQuery {
    void init(String queryString, String type);

    void init(String queryString, String type, String cityCode);

    Object getQuery();

    void setBuilding(String building);

    void setCityLimit(boolean cityLimit);

    void setDistanceSort(boolean distanceSort);

    void setLocation(HnLatLonPoint hnLatlngPoint);

    void setPageNum(int pageNum);

    void setPageSize(int pageSize);

    void setQuery(Object query);

    String getQueryString();
}
