/*
 * Holds one AMap BitmapDescriptor for the wrapper layer and exposes both the raw object and its
 * bitmap.
 */
package com.hihonor.maplib.model;

import android.graphics.Bitmap;

import com.amap.api.maps.model.BitmapDescriptor;
import com.hihonor.maplibapi.IBitmapDescriptor;
import com.hihonor.maplibapi.IMapLib;

/**
 * bitmap descriptor implementation
 */
public class BitmapDescriptorImpl implements IBitmapDescriptor, IMapLib {
    /**
     * Null when built with the no-argument constructor or from a null factory result; getBitmap
     * then returns null instead of throwing.
     */
    private BitmapDescriptor mBitmapDescriptor;

    public BitmapDescriptorImpl() {
    }

    public BitmapDescriptorImpl(BitmapDescriptor bitmapDescriptor) {
        this.mBitmapDescriptor = bitmapDescriptor;
    }

    private static final String TAG = BitmapDescriptorImpl.class.getSimpleName();

    @Override
    public Object getBitmapDescriptor() {
        return mBitmapDescriptor;
    }

    @Override
    public Bitmap getBitmap() {
        if (mBitmapDescriptor == null) {
            return null;
        }
        return mBitmapDescriptor.getBitmap();
    }
}
