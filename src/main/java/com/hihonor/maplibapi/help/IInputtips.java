/*
 * Input-tip request: init with a Context and query, set the listener that receives the tip list
 * and code, then requestInputtipsAsyn.
 */
package com.hihonor.maplibapi.help;

import android.content.Context;

import com.hihonor.maplibapi.HnInputtipsListener;

/**
 * Implemented by {@code com.hihonor.maplib.help.InputtipsImpl}, loaded through MapLibEntry.
 */
public interface IInputtips {
    void init(Context context, HnInputtipsQuery hnInputtipsQuery);

    void setInputtipsListener(HnInputtipsListener hwInputtipsListener);

    void requestInputtipsAsyn();
}
