/*
 * Forwards setPolyline and remove to a delegate looked up through MapLibEntry by the library name
 * and the IPolyline canonical name. When that lookup yielded null, each call logs and is skipped.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;

public class HnPolyline {
    private static final String TAG = "HnPolyline";

    private IPolyline mPolyline;

    public HnPolyline() {
        mPolyline = (IPolyline) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IPolyline.class.getCanonicalName());
    }

    /**
     * The untyped argument goes to the delegate unchecked, even when null.
     */
    public void setPolyline(Object polyline) {
        if (mPolyline == null) {
            Log.e(TAG, "setPolyline error, mPolyline is null!");
            return;
        }
        mPolyline.setPolyline(polyline);
    }

    public void remove() {
        if (mPolyline == null) {
            Log.e(TAG, "remove error, mPolyline is null!");
            return;
        }
        mPolyline.remove();
    }
}
