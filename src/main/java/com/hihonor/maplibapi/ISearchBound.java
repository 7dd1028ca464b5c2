package com.hihonor.maplibapi;

/**
 * Implemented by {@code com.hihonor.maplib.services.SearchBoundImpl}, loaded through MapLibEntry.
 */
public interface ISearchBound {
    /**
     * Built from one centre point and an integer searchRange.
     */
    void init(double latitude, double longitude, int searchRange);

    Object getSearchBound();
}
