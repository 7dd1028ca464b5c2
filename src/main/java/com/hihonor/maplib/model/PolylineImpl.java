/*
 * Wraps one AMap Polyline that the caller supplies through setPolyline, so that remove can later
 * take it off the map.
 */
package com.hihonor.maplib.model;

import com.amap.api.maps.model.Polyline;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.IPolyline;

public class PolylineImpl implements IPolyline, IMapLib {
    private Polyline mPolyline = null;

    @Override
    public void setPolyline(Object polyline) {
        // A null or non-Polyline argument is ignored and the previously held polyline is kept.
        if (polyline instanceof Polyline) {
            mPolyline = (Polyline) polyline;
        }
    }

    @Override
    public void remove() {
        // Before any valid setPolyline call this does nothing.
        if (mPolyline != null) {
            mPolyline.remove();
        }
    }
}
