/*
 * Wraps an AMap AlphaAnimation behind IAlphaAnimation. setAlpha creates the underlying animation,
 * so it has to run before setDuration or setInterpolator, which otherwise only log and return.
 * getAlphaAnimation hands the raw SDK object out, for example to MarkerImpl's setAnimation
 * overload.
 */
package com.hihonor.maplib.model;

import android.util.Log;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.AlphaAnimation;
import com.hihonor.maplibapi.IAlphaAnimation;
import com.hihonor.maplibapi.IMapLib;

/**
 * the implement of the IAlphaAnimation
 */
public class AlphaAnimationImpl implements IAlphaAnimation, IMapLib {
    private static final String TAG = AlphaAnimationImpl.class.getSimpleName();

    /**
     * Null until setAlpha runs; each setAlpha call builds a new animation, so any duration or
     * interpolator set on the previous one is dropped.
     */
    private AlphaAnimation mAlphaAnimation;

    @Override
    public Object getAlphaAnimation() {

        return mAlphaAnimation;
    }

    @Override
    public void setDuration(long duration) {
        if (mAlphaAnimation == null) {
            Log.e(TAG, "error, setDuration mAlphaAnimation is null");
            return;
        }
        mAlphaAnimation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        if (mAlphaAnimation == null) {
            Log.e(TAG, "error, setInterpolator mAlphaAnimation is null");
            return;
        }
        mAlphaAnimation.setInterpolator(interpolator);
    }

    @Override
    public void setAlpha(float fromAlpha, float toAlpha) {
        mAlphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
    }
}
