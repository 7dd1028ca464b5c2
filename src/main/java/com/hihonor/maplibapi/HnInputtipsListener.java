package com.hihonor.maplibapi;

import com.hihonor.maplibapi.help.HnTip;

import java.util.List;

/**
 * Receives the tips asked for through HnInputtips with the search's result code.
 */
public interface HnInputtipsListener {
    /**
     * Delivers the tips for a request made through requestInputtipsAsyn.
     */
    void onGetInputtips(List<HnTip> tipList, int code);
}
