package com.hihonor.maplibapi;

import android.graphics.Bitmap;

/**
 * Receives the bitmap asked for through HnMap.getMapScreenShot.
 */
public interface HnOnMapScreenShotListener {
    void onMapScreenShot(Bitmap bitmap);

    /**
     * Variant that carries a status value along with the bitmap.
     */
    void onMapScreenShot(Bitmap bitmap, int status);
}
