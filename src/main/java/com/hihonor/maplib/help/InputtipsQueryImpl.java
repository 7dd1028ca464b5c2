/*
 * Holds an AMap InputtipsQuery built from a keyword and a city, and hands it out untyped through
 * getInputtipsQuery.
 */
package com.hihonor.maplib.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.InputtipsQuery;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.help.IInputtipsQuery;
import com.hihonor.maplibapi.services.HnLatLonPoint;

public class InputtipsQueryImpl implements IInputtipsQuery, IMapLib {
    private InputtipsQuery mQuery;

    @Override
    public void init(String keyword, String city) {
        this.mQuery = new InputtipsQuery(keyword, city);
    }

    @Override
    public void setLocation(HnLatLonPoint location) {
        // Before init, or for a point that is not an AMap LatLonPoint, the location is silently
        // ignored.
        if (mQuery != null && location != null) {
            Object point = location.getLatLngPoint();
            if (point instanceof LatLonPoint) {
                mQuery.setLocation((LatLonPoint)point);
            }
        }
    }

    @Override
    public Object getInputtipsQuery() {
        // Null until init is called.
        return mQuery;
    }
}
