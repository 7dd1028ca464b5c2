package com.hihonor.maplibapi.services.route;

/**
 * Receives the result of HnRouteSearch.calculateDriveRouteAsyn with the search's result code.
 */
public interface HnOnRouteSearchListener {
    /**
     * The example takes the first path of the result and prints its steps.
     */
    void onDriveRouteSearched(HnDriveRouteResult result, int code);
}
