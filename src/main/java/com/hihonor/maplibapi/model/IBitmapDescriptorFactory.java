/*
 * Contract for creating HnBitmapDescriptor instances from a Bitmap or a View, and for exposing the
 * underlying factory object untyped.
 */
package com.hihonor.maplibapi.model;

import android.graphics.Bitmap;
import android.view.View;

public interface IBitmapDescriptorFactory {
    /**
     * 根据aar包内部构造对应的BitmapDescriptor
     */
    HnBitmapDescriptor fromBitmap(Bitmap image);

    HnBitmapDescriptor fromView(View view);

    Object getBitmapDescriptorFactory();
}
