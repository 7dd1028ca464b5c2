/*
 * Map view contract whose init overloads match Android View's constructors and return the created
 * View, and whose other methods carry lifecycle names. The example calls onCreate and onResume
 * before getMap, and onDestroy last.
 */
package com.hihonor.maplibapi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implemented by {@code com.hihonor.maplib.view.TextureIMapViewImpl}, loaded through MapLibEntry.
 */
public interface ITextureMapView {
    View init(Context context);

    View init(Context context, AttributeSet attrs);

    View init(Context context, AttributeSet attrs, int defStyle);

    void onCreate(Bundle bundle);

    void onResume();

    void onPause();

    void onLowMemory();

    void onSaveInstanceState(Bundle bundle);

    void onDestroy();

    void addView(View view, ViewGroup.LayoutParams params);

    HnMap getMap();
}
