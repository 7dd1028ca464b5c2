/*
 * Wraps a translate animation delegate obtained from MapLibEntry under the library name and the
 * ITranslateAnimation canonical name. The one-argument constructor passes the target HnLatLng to
 * the delegate right after the lookup. The empty constructor sets no position, and no method of
 * this class supplies one later. Duration and interpolator are forwarded as given, and
 * getTranslateAnimation exposes the delegate's own object.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;
import android.view.animation.Interpolator;

import com.hihonor.maplibapi.ITranslateAnimation;
import com.hihonor.maplibapi.MapLibEntry;

/**
 * 平移动画描述类。
 */
public class HnTranslateAnimation {
    private static final String TAG = HnTranslateAnimation.class.getSimpleName();

    private ITranslateAnimation mTranslateAnimation;

    /**
     * 空的构造函数
     */
    public HnTranslateAnimation() {
        mTranslateAnimation = (ITranslateAnimation) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ITranslateAnimation.class.getCanonicalName());
    }

    /**
     * 构造函数，需要经纬度信息
     */
    public HnTranslateAnimation(HnLatLng latLng) {
        mTranslateAnimation = (ITranslateAnimation) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                ITranslateAnimation.class.getCanonicalName());
        // The early return keeps setLatLng from being called on null; the object still exists, and
        // each later call just logs.
        if (mTranslateAnimation == null) {
            Log.e(TAG, "error, HnTranslateAnimation mTranslateAnimation is null");
            return;
        }

        mTranslateAnimation.setLatLng(latLng);
    }

    public Object getTranslateAnimation() {
        if (mTranslateAnimation == null) {
            Log.e(TAG, "error, getTranslateAnimation mTranslateAnimation is null");
            return null;
        }

        return mTranslateAnimation.getTranslateAnimation();
    }

    public void setInterpolator(Interpolator interpolator) {
        if (mTranslateAnimation == null) {
            Log.e(TAG, "error, setInterpolator mTranslateAnimation is null");
            return;
        }

        mTranslateAnimation.setInterpolator(interpolator);
    }

    /**
     * duration is not range-checked before forwarding, so zero or negative values reach the
     * delegate.
     */
    public void setDuration(long duration) {
        if (mTranslateAnimation == null) {
            Log.e(TAG, "error, setDuration mTranslateAnimation is null");
            return;
        }

        mTranslateAnimation.setDuration(duration);
    }
}
