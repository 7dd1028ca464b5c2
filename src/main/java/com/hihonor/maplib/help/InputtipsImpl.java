/*
 * Runs AMap input-tip searches and reports results through an HnInputtipsListener. init builds the
 * Inputtips from a query. setInputtipsListener stores the Hn listener and attaches one internal
 * AMap listener, and requestInputtipsAsyn starts the search. Results come back through that
 * internal listener, which converts each Tip to an HnTip. The calls must come in that order,
 * because the listener is attached only if init has already built the Inputtips.
 */
package com.hihonor.maplib.help;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.hihonor.maplibapi.HnInputtipsListener;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.help.HnInputtipsQuery;
import com.hihonor.maplibapi.help.HnTip;
import com.hihonor.maplibapi.help.IInputtips;
import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class InputtipsImpl implements IInputtips, IMapLib {
    private static final String TAG = "InputtipsImpl";
    private Inputtips mInputtips;
    private HnInputtipsListener mHnInputtipsListener = null;
    /**
     * This single adapter reads mHnInputtipsListener each time a result arrives, so the listener
     * set most recently is the one that receives it.
     */
    private Inputtips.InputtipsListener mInputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            if (mHnInputtipsListener == null) {
                Log.e(TAG, "onGetInputtips: error,mHnInputtipsListener is null");
                return;
            }
            // An empty or null result list reaches the Hn listener as an empty list with the rCode.
            if (tipList == null || tipList.size() <= 0) {
                Log.e(TAG, "onGetInputtips: error,tipList is null");
                mHnInputtipsListener.onGetInputtips(new ArrayList<HnTip>(), rCode);
                return;
            }

            List<HnTip> hnTipList = new ArrayList<>();
            for (Tip tip : tipList) {
                // Tips with no point are skipped, so the list passed on can be shorter than
                // tipList, or even empty, while rCode is still reported.
                if (tip == null || tip.getPoint() == null) {
                    continue;
                }
                HnTip hwTip = new HnTip();
                hwTip.setName(tip.getName());
                hwTip.setAddress(tip.getAddress());
                hwTip.setPoint(new HnLatLonPoint(tip.getPoint().getLatitude(),
                        tip.getPoint().getLongitude()));
                hnTipList.add(hwTip);
            }
            mHnInputtipsListener.onGetInputtips(hnTipList, rCode);
        }
    };

    @Override
    public void init(Context context, HnInputtipsQuery hnInputtipsQuery) {
        if (context == null) {
            Log.e(TAG, "init: error, context is null");
            return;
        }
        if (hnInputtipsQuery == null) {
            Log.e(TAG, "init: error, hnInputtipsQuery is null");
            return;
        }
        Object hnQuery = hnInputtipsQuery.getInputtipsQuery();
        if (hnQuery instanceof InputtipsQuery) {
            mInputtips = new Inputtips(context, (InputtipsQuery)hnQuery);
        } else {
            // A query whose wrapped object is not an InputtipsQuery clears any earlier Inputtips,
            // so later listener and request calls do nothing.
            mInputtips = null;
        }
    }

    @Override
    public void setInputtipsListener(HnInputtipsListener hwInputtipsListener) {
        if (hwInputtipsListener == null) {
            Log.e(TAG, "hwInputtipsListener is null");
            return;
        }
        this.mHnInputtipsListener = hwInputtipsListener;
        // If init has not built an Inputtips, the Hn listener is still stored but is never called.
        if (mInputtips != null) {
            mInputtips.setInputtipsListener(mInputtipsListener);
        } else {
            Log.e(TAG, "mInputtips is null");
        }
    }

    @Override
    public void requestInputtipsAsyn() {
        if (mInputtips != null) {
            mInputtips.requestInputtipsAsyn();
        }
    }
}
