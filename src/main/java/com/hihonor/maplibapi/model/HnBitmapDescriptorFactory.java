/*
 * Creates HnBitmapDescriptor instances from a Bitmap or a View by forwarding to a factory looked
 * up from the map library in the constructor. When the lookup returns null, each method logs and
 * returns null, so callers of fromBitmap and fromView must handle a null descriptor.
 */
package com.hihonor.maplibapi.model;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.hihonor.maplibapi.MapLibEntry;

public class HnBitmapDescriptorFactory {
    private static final String TAG = "HnBitmapDescriptorFactory";

    private IBitmapDescriptorFactory mBitmapDescriptorFactory;

    public HnBitmapDescriptorFactory() {
        this.mBitmapDescriptorFactory = (IBitmapDescriptorFactory) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
            IBitmapDescriptorFactory.class.getCanonicalName());
    }

    public Object getBitmapDescriptorFactory() {
        if (mBitmapDescriptorFactory == null) {
            Log.e(TAG, "error, getBitmapDescriptorFactory mBitmapDescriptorFactory is null");
            return null;
        }

        return mBitmapDescriptorFactory.getBitmapDescriptorFactory();
    }

    /**
     * The bitmap is passed on unchecked, so how a null bitmap is handled depends on the library
     * object.
     */
    public HnBitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (mBitmapDescriptorFactory == null) {
            Log.e(TAG, "error, fromBitmap mBitmapDescriptorFactory is null");
            return null;
        }

        return mBitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public HnBitmapDescriptor fromView(View view) {
        if (mBitmapDescriptorFactory == null) {
            Log.e(TAG, "error, fromView mBitmapDescriptorFactory is null");
            return null;
        }

        return mBitmapDescriptorFactory.fromView(view);
    }
}
