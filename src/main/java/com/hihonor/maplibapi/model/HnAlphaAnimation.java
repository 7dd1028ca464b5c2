/*
 * Wraps a fade animation object obtained from the map library through MapLibEntry. The constructor
 * looks the object up and sets its start and end alpha, and every later call is forwarded to it.
 * When the lookup returns null, each method logs an error and does nothing, and getAlphaAnimation
 * returns null.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;
import android.view.animation.Interpolator;

import com.hihonor.maplibapi.IAlphaAnimation;
import com.hihonor.maplibapi.MapLibEntry;

public class HnAlphaAnimation {
    private static final String TAG = "HnAlphaAnimation";
    
    /**
     * Null when the lookup failed; each method checks it first, so a failed lookup gives logged
     * no-ops instead of a NullPointerException.
     */
    private IAlphaAnimation mAlphaAnimation;

    public HnAlphaAnimation(float fromAlpha, float toAlpha) {
        mAlphaAnimation = (IAlphaAnimation) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IAlphaAnimation.class.getCanonicalName());
        if (mAlphaAnimation == null) {
            Log.e(TAG, "error, HnAlphaAnimation mAlphaAnimation is null");
            // Returning here skips setAlpha, so the from and to values are never handed to any
            // object.
            return;
        }

        mAlphaAnimation.setAlpha(fromAlpha, toAlpha);
    }

    /**
     * The result is typed as Object, so callers must cast it to the library's own animation type.
     */
    public Object getAlphaAnimation() {
        if (mAlphaAnimation == null) {
            Log.e(TAG, "error, getAlphaAnimation mAlphaAnimation is null");
            return null;
        }

        return mAlphaAnimation.getAlphaAnimation();
    }

    public void setDuration(long durationMillis) {
        if (mAlphaAnimation == null) {
            Log.e(TAG, "error, setDuration mAlphaAnimation is null");
            return;
        }

        mAlphaAnimation.setDuration(durationMillis);
    }

    public void setInterpolator(Interpolator interpolator) {
        if (mAlphaAnimation == null) {
            Log.e(TAG, "error, setInterpolator mAlphaAnimation is null");
            return;
        }
        
        mAlphaAnimation.setInterpolator(interpolator);
    }
}
