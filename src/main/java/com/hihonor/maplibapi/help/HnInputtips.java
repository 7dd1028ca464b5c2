/*
 * Wraps an IInputtips implementation looked up through MapLibEntry and forwards listener
 * registration and asynchronous tip requests to it. The constructor is the only place the backing
 * object is obtained and initialised with the context and query. Every later call checks it for
 * null and only logs when it is missing.
 */
package com.hihonor.maplibapi.help;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.HnInputtipsListener;
import com.hihonor.maplibapi.MapLibEntry;

public class HnInputtips {
    private static final String TAG = "HnInputtips";
    private IInputtips mInputTips;

    /**
     * Returns early on a null context or query before any lookup is made, so mInputTips stays null
     * and both later methods only log.
     */
    public HnInputtips(Context context, HnInputtipsQuery inputtipsQuery) {
        if (context == null) {
            Log.e(TAG, "error,context is null!");
            return;
        }
        if (inputtipsQuery == null) {
            Log.e(TAG, "error,query is null");
            return;
        }
        mInputTips = (IInputtips) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                                                IInputtips.class.getCanonicalName());
        if (mInputTips == null) {
            Log.e(TAG, "error,mInputtips is null!");
            return;
        }
        mInputTips.init(context, inputtipsQuery);
    }

    public void setInputtipsListener(HnInputtipsListener inputtipsListener) {
        if (inputtipsListener == null) {
            Log.e(TAG, "setInputtipsListener error, listener is null !");
            return;
        }
        if (mInputTips == null) {
            Log.e(TAG, "setInputtipsListener error, mInputtips is null !");
            return;
        }
        mInputTips.setInputtipsListener(inputtipsListener);
    }

    public void requestInputtipsAsyn() {
        if (mInputTips == null) {
            Log.e(TAG, "requestInputtipsAsyn error, mInputtips is null !");
            return;
        }
        mInputTips.requestInputtipsAsyn();
    }
}
