/*
 * Turns Android bitmaps and views into map icon descriptors by calling the AMap
 * BitmapDescriptorFactory and wrapping each result in a BitmapDescriptorImpl inside an
 * HnBitmapDescriptor. getBitmapDescriptorFactory exposes the factory instance made in the
 * constructor.
 */
package com.hihonor.maplib.model;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.HnBitmapDescriptor;
import com.hihonor.maplibapi.model.IBitmapDescriptorFactory;

/**
 * bitmapDescriptorFactory implementation
 */
public class BitmapDescriptorFactoryImpl implements IBitmapDescriptorFactory, IMapLib {

    private BitmapDescriptorFactory mBitmapDescriptorFactory;

    private static final String TAG = BitmapDescriptorFactoryImpl.class.getSimpleName();

    public BitmapDescriptorFactoryImpl() {
        mBitmapDescriptorFactory = new BitmapDescriptorFactory();
    }

    @Override
    public Object getBitmapDescriptorFactory() {
        return mBitmapDescriptorFactory;
    }

    @Override
    public HnBitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (mBitmapDescriptorFactory == null) {
            Log.e(TAG, "error, fromBitmap mBitmapDescriptorFactory is null");
            return null;
        }
        // A null SDK result is logged but still wrapped, so the caller receives a non-null
        // HnBitmapDescriptor whose inner descriptor may be null.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        if (bitmapDescriptor == null) {
            Log.e(TAG, "error, fromBitmap bitmapDescriptor is null");
        }
        return new HnBitmapDescriptor(new BitmapDescriptorImpl(bitmapDescriptor));
    }

    @Override
    public HnBitmapDescriptor fromView(View view) {
        // Renders the view through the SDK. Unlike fromBitmap, this path has no factory-field
        // check, and a null descriptor is likewise wrapped rather than returned as null.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        if (bitmapDescriptor == null) {
            Log.e(TAG, "error, fromView bitmapDescriptor is null");
        }
        return new HnBitmapDescriptor(new BitmapDescriptorImpl(bitmapDescriptor));
    }
}
