/*
 * Wraps an AMap TextureMapView behind this library's map-view interfaces. One of the init
 * overloads creates the view and stores it. The lifecycle calls, addView and getMap then forward
 * to that view. Until a view exists, each of them does nothing or only logs. getMap wraps the
 * native map in an IMapImpl inside an HnMap.
 */
package com.hihonor.maplib.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.TextureMapView;
import com.hihonor.maplib.IMapImpl;
import com.hihonor.maplibapi.HnMap;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.ITextureMapView;

public class TextureIMapViewImpl implements ITextureMapView, IMapLib {
    private static final String TAG = "TextureIMapViewImpl";

    /**
     * Only the init overloads set this field, and every other method checks it for null first. A
     * later init call replaces the earlier view.
     */
    private TextureMapView mMapView;

    @Override
    public View init(Context context) {
        mMapView = new TextureMapView(context);
        return mMapView;
    }

    @Override
    public View init(Context context, AttributeSet attrs) {
        // A null attribute set makes the method return null without creating a view, so any view
        // from an earlier call is kept.
        if (attrs == null) {
            Log.e(TAG, "init error, set is null");
            return null;
        }
        mMapView = new TextureMapView(context, attrs);
        return mMapView;
    }

    @Override
    public View init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs == null) {
            Log.e(TAG, "init with style error, set is null");
            return null;
        }
        mMapView = new TextureMapView(context, attrs, defStyle);
        return mMapView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Before any view is created, lifecycle calls are ignored without a log entry, unlike
        // addView and getMap.
        if(mMapView != null) {
            mMapView.onCreate(bundle);
        }
    }

    @Override
    public void onResume() {
        if(mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if(mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        if(mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if(mMapView != null) {
            mMapView.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onDestroy() {
        if(mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (mMapView != null) {
            mMapView.addView(view, params);
        } else {
            Log.e(TAG, "addView error, mMapView is null");
        }
    }

    @Override
    public HnMap getMap() {
        HnMap hnMap = null;
        if (mMapView != null) {
            // Each call builds a new HnMap and IMapImpl, so repeated calls return distinct
            // wrappers around the same native map.
            hnMap = new HnMap(new IMapImpl(mMapView.getMap()));
        } else {
            Log.e(TAG, "getMap error, mMapView is null");
        }

        return hnMap;
    }
}
