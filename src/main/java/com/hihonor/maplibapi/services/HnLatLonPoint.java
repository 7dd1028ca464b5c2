/*
 * Keeps a latitude/longitude pair in an ILatLngPoint delegate obtained from MapLibEntry and
 * initialised with both values in the constructor. Getters and setters forward to that delegate,
 * and getLatLngPoint exposes its underlying object untyped. With no delegate, the setters log and
 * drop the value, the coordinate getters return 0 and getLatLngPoint returns null. A later set
 * therefore never makes the point usable.
 */
package com.hihonor.maplibapi.services;

import android.util.Log;

import com.hihonor.maplibapi.ILatLngPoint;
import com.hihonor.maplibapi.MapLibEntry;

public class HnLatLonPoint  {
    private static final String TAG = "HnLatLonPoint";

    private ILatLngPoint mLatLngPoint;

    /**
     * The coordinates go to init without range checks; a latitude of 91, for example, is passed on
     * unchanged.
     */
    public HnLatLonPoint(double latitude, double longitude) {
        mLatLngPoint = (ILatLngPoint) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ILatLngPoint.class.getCanonicalName());
        if (mLatLngPoint != null) {
            mLatLngPoint.init(latitude, longitude);
        } else {
            Log.e(TAG, "error, mLatLngPoint is null!");
        }
    }

    public Object getLatLngPoint() {
        if (mLatLngPoint == null) {
            Log.e(TAG, "getLatLngPoint error, mLatLngPoint is null!");
            return null;
        }
        return mLatLngPoint.getLatLngPoint();
    }

    public double getLatitude() {
        if (mLatLngPoint == null) {
            Log.e(TAG, "getLatitude error, mLatLngPoint is null!");
            return 0;
        }
        return mLatLngPoint.getLatitude();
    }

    public double getLongitude() {
        if (mLatLngPoint == null) {
            Log.e(TAG, "getLongitude error, mLatLngPoint is null!");
            return 0;
        }
        return mLatLngPoint.getLongitude();
    }

    public void setLongitude(double longitude) {
        if (mLatLngPoint == null) {
            Log.e(TAG, "setLongitude error, mLatLngPoint is null!");
            return;
        }
        mLatLngPoint.setLongitude(longitude);
    }

    public void setLatitude(double latitude) {
        if (mLatLngPoint == null) {
            Log.e(TAG, "setLatitude error, mLatLngPoint is null!");
            return;
        }
        mLatLngPoint.setLatitude(latitude);
    }
}
