package com.hihonor.maplibapi;

import com.hihonor.maplibapi.services.HnGeocodeResult;
import com.hihonor.maplibapi.services.HnRegeocodeResult;

/**
 * Receives the results of HnGeocodeSearch with the search's result code.
 */
public interface HnOnGeocodeSearchListener {
    /**
     * Answer to a point-to-address lookup such as getFromLocationAsyn.
     */
    void onRegeocodeSearched(HnRegeocodeResult result, int code);

    void onGeocodeSearched(HnGeocodeResult result, int code);
}
