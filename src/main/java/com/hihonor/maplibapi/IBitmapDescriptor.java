/*
 * Wraps a bitmap descriptor, exposing both the backing descriptor object and its Bitmap.
 */
package com.hihonor.maplibapi;

import android.graphics.Bitmap;

public interface IBitmapDescriptor {
    Object getBitmapDescriptor();
    Bitmap getBitmap();
}
