/*
 * Embeds a map view whose implementation is loaded at run time. Each constructor asks MapLibEntry
 * for an ITextureMapView, stores it in mTextureMapView and adds the view returned by its init to
 * this FrameLayout. Every other public method forwards to that field, so getMap, the lifecycle
 * calls and the two-argument addView all act on the same loaded object. If loading fails, the
 * field stays null. Each method then logs an error and does nothing, and getMap returns null.
 */
package com.hihonor.maplibapi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class HnTextureMapView extends FrameLayout {
    private static final String TAG = "HnTextureMapView";
    /**
     * Assigned only in the constructors. Null means no implementation could be loaded, and every
     * method checks for that before using it.
     */
    private ITextureMapView mTextureMapView;

    public HnTextureMapView(Context context) {
        super(context);
        mTextureMapView = getTextureMapView();
        if (mTextureMapView == null) {
            Log.e(TAG, "error, init first mTextureMapView is null");
            return;
        }
        // init receives the application context, not the constructor's context. The returned view
        // goes through the inherited one-argument addView, not the overload below, so it becomes a
        // direct child of this layout.
        addView(mTextureMapView.init(context.getApplicationContext()));

    }

    /**
     * Follows the same steps as the one-argument constructor, and also passes the XML attributes
     * to init.
     */
    public HnTextureMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mTextureMapView = getTextureMapView();
        if (mTextureMapView == null) {
            Log.e(TAG, "error, init second mTextureMapView is null");
            return;
        }
        addView(mTextureMapView.init(context.getApplicationContext(), attributeSet));
    }

    /**
     * Follows the same steps again, and also passes defStyle to init.
     */
    public HnTextureMapView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mTextureMapView = getTextureMapView();
        if (mTextureMapView == null) {
            Log.e(TAG, "error, init third mTextureMapView is null");
            return;
        }
        addView(mTextureMapView.init(context.getApplicationContext(), attributeSet, defStyle));
    }

    /**
     * Returns null when no implementation was loaded, so callers must check the result.
     */
    public HnMap getMap() {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, getMap mTextureMapView is null");
            return null;
        }
        return mTextureMapView.getMap();
    }

    public void onCreate(Bundle bundle) {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, onCreate mTextureMapView is null");
            return;
        }
        mTextureMapView.onCreate(bundle);
    }

    public void onResume() {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, onResume mTextureMapView is null");
            return;
        }
        mTextureMapView.onResume();
    }

    public void onPause() {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, onPause mTextureMapView is null");
            return;
        }
        mTextureMapView.onPause();
    }

    public void onLowMemory() {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, onLowMemory mTextureMapView is null");
            return;
        }
        mTextureMapView.onLowMemory();
    }

    /**
     * Declared final, so subclasses cannot change this forwarding.
     */
    public final void onSaveInstanceState(Bundle bundle) {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, onSaveInstanceState mTextureMapView is null");
            return;
        }
        mTextureMapView.onSaveInstanceState(bundle);
    }

    public void onDestroy() {
        // instanceof is false for null, so releaseFeature runs only for a loaded implementation,
        // before the implementation's own onDestroy. The field is not cleared afterwards, so later
        // calls still forward to it.
        if (mTextureMapView instanceof IMapLib) {
            MapLibEntry.releaseFeature((IMapLib)mTextureMapView);
        }
        if (mTextureMapView == null) {
            Log.e(TAG, "error, onDestroy mTextureMapView is null");
            return;
        }
        mTextureMapView.onDestroy();
    }

    /**
     * The parameter type is FrameLayout.LayoutParams, so this overloads rather than overrides
     * addView(View, ViewGroup.LayoutParams). Only calls whose argument is statically typed as
     * FrameLayout.LayoutParams reach the implementation. Other addView forms put the view directly
     * into this layout.
     */
    public void addView(View view, FrameLayout.LayoutParams layoutParams) {
        if (mTextureMapView == null) {
            Log.e(TAG, "error, addView mTextureMapView is null");
            return;
        }
        mTextureMapView.addView(view, layoutParams);
    }

    /**
     * Requests the implementation registered under ITextureMapView's canonical name. A null result
     * and an object of another type both yield null.
     */
    private ITextureMapView getTextureMapView() {
        IMapLib mapLib = MapLibEntry.getMapLibInstance(
                "com.hihonor.maplib",
                ITextureMapView.class.getCanonicalName()
        );
        if (mapLib instanceof ITextureMapView) {
            return (ITextureMapView) mapLib;
        }
        return null;
    }
}
