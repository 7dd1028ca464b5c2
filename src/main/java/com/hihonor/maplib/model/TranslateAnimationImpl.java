/*
 * Holds one AMap TranslateAnimation that moves to a target position given as an HnLatLng.
 * setLatLng must be called first: it creates the animation, and until then setInterpolator and
 * setDuration only log an error. getTranslateAnimation returns the raw AMap object, or null before
 * setLatLng.
 */
package com.hihonor.maplib.model;

import android.util.Log;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.ITranslateAnimation;
import com.hihonor.maplibapi.model.HnLatLng;

public class TranslateAnimationImpl implements ITranslateAnimation, IMapLib {

    private static final String TAG = TranslateAnimationImpl.class.getSimpleName();

    /**
     * Null until setLatLng runs; each later setLatLng replaces it.
     */
    private TranslateAnimation mTranslateAnimation;

    @Override
    public Object getTranslateAnimation() {
        return mTranslateAnimation;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        if (mTranslateAnimation == null) {
            Log.e(TAG, "error, setInterpolator mTranslateAnimation is null");
            return;
        }
        // Applies only to the current animation; a later setLatLng creates a new one without this
        // interpolator.
        mTranslateAnimation.setInterpolator(interpolator);
    }

    @Override
    public void setDuration(long duration) {
        if (mTranslateAnimation == null) {
            Log.e(TAG, "error, setDuration mTranslateAnimation is null");
            return;
        }
        mTranslateAnimation.setDuration(duration);
    }

    @Override
    public void setLatLng(HnLatLng hnLatLng) {
        if (hnLatLng == null) {
            Log.e(TAG, "error, setLatLng hnLatLng is null");
            return;
        }
        LatLng latLng = new LatLng(hnLatLng.latitude, hnLatLng.longitude);
        // A new animation is built on each call, so a duration or interpolator set earlier is lost
        // and has to be set again after this.
        mTranslateAnimation = new TranslateAnimation(latLng);
    }
}
