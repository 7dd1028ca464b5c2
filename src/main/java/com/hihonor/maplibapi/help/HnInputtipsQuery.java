/*
 * Holds an IInputtipsQuery looked up through MapLibEntry and forwards the keyword, city code and
 * location to it; when the lookup fails, each method logs instead, and getInputtipsQuery returns
 * null.
 */
package com.hihonor.maplibapi.help;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.services.HnLatLonPoint;

public class HnInputtipsQuery {
    private static final String TAG = "HnInputtipsQuery ";
    /**
     * Initialised before the constructor body runs, so every new HnInputtipsQuery performs its own
     * lookup, and init is called on the freshly obtained object.
     */
    private IInputtipsQuery mQuery = (IInputtipsQuery) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                                                                     IInputtipsQuery.class.getCanonicalName());

    public HnInputtipsQuery(String keyword, String cityCode) {
        if (mQuery == null) {
            Log.e(TAG, "error, init IInputtipsQuery failed, mQuery is null");
        } else {
            mQuery.init(keyword, cityCode);
        }
    }

    public void setLocation(HnLatLonPoint hnLatLonPoint) {
        if (mQuery == null) {
            Log.e(TAG, "error,set Location error, mQuery is null");
        } else {
            mQuery.setLocation(hnLatLonPoint);
        }
    }

    public Object getInputtipsQuery() {
        if (mQuery == null) {
            Log.e(TAG, "error, getInputtipsQuery error, mQuery is null");
            return null;
        } else {
            return mQuery.getInputtipsQuery();
        }
    }
}
