/*
 * Passes a source HnCoordType and a point to a converter delegate and returns the HnLatLng it
 * produces. The constructor obtains the delegate from MapLibEntry and initialises it with the
 * Context. Callers set the type with hwFrom and the point with hwCoord, both chainable, and then
 * call hwConvert for the result. If the lookup returned null, the setters only log and hwConvert
 * returns null.
 */
package com.hihonor.maplibapi.services;

import android.content.Context;
import android.util.Log;

import com.hihonor.maplibapi.HnCoordType;
import com.hihonor.maplibapi.ICoordinateConverter;
import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.model.HnLatLng;

/**
 * 坐标转换类。
 */
public class HnCoordinateConverter {
    private static final String TAG = "HnCoordinateConverter";
    private ICoordinateConverter mConverter;

    public HnCoordinateConverter(Context context) {
        mConverter = (ICoordinateConverter) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ICoordinateConverter.class.getCanonicalName());
        if (mConverter != null) {
            mConverter.init(context);
        } else {
            Log.e(TAG, "construction error, mConverter is null");
        }
    }

    public HnCoordinateConverter hwFrom(HnCoordType type) {
        if (mConverter != null) {
            mConverter.from(type);
        } else {
            Log.e(TAG, "hwFrom error, mConverter is null");
        }
        // Returns this even without a delegate, so a chain keeps going and only the null from
        // hwConvert shows the failure.
        return this;
    }

    public HnCoordinateConverter hwCoord(HnLatLng point) {
        if (mConverter != null) {
            mConverter.coord(point);
        } else {
            Log.e(TAG, "hwCoord error, mConverter is null");
        }
        return this;
    }

    public HnLatLng hwConvert() {
        if (mConverter != null) {
            return mConverter.convert();
        } else {
            Log.e(TAG, "hwConvert error, mConverter is null");
        }
        return null;
    }
}
