/*
 * Configures an animation through setters for interpolator, duration and a point, then hands the
 * built object back untyped through getTranslateAnimation.
 */
package com.hihonor.maplibapi;

import android.view.animation.Interpolator;

import com.hihonor.maplibapi.model.HnLatLng;

/**
 * Implemented by {@code com.hihonor.maplib.model.TranslateAnimationImpl}, loaded through MapLibEntry.
 */
public interface ITranslateAnimation {
    Object getTranslateAnimation();

    void setInterpolator(Interpolator interpolator);

    void setDuration(long duration);

    void setLatLng(HnLatLng hnLatLng);
}
