/*
 * Holds an image descriptor, either looked up from the map library or passed in, and forwards both
 * getters to it. A null descriptor, from a failed lookup or a null argument, makes both getters
 * log an error and return null.
 */
package com.hihonor.maplibapi.model;

import android.graphics.Bitmap;
import android.util.Log;

import com.hihonor.maplibapi.IBitmapDescriptor;
import com.hihonor.maplibapi.MapLibEntry;

public class HnBitmapDescriptor {
    private static final String TAG = "HnBitmapDescriptor";

    private IBitmapDescriptor mBitmapDescriptor;

    public HnBitmapDescriptor() {
        this.mBitmapDescriptor = (IBitmapDescriptor) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
            IBitmapDescriptor.class.getCanonicalName());
    }

    /**
     * Stores the argument as given with no null check, so a null here only shows up later as
     * logged null results.
     */
    public HnBitmapDescriptor(IBitmapDescriptor bitmapDescriptor) {
        this.mBitmapDescriptor = bitmapDescriptor;
    }

    public Object getBitmapDescriptor() {
        if (mBitmapDescriptor == null) {
            Log.e(TAG, "error, getBitmapDescriptor bitmapDescriptor is null");
            return null;
        }

        return mBitmapDescriptor.getBitmapDescriptor();
    }

    public Bitmap getBitmap() {
        if (mBitmapDescriptor == null) {
            Log.e(TAG, "error, getBitmap bitmapDescriptor is null");
            return null;
        }

        return mBitmapDescriptor.getBitmap();
    }
}
