/*
 * Declares an alpha animation's range, duration and interpolator, and exposes the backing
 * animation as Object.
 */
package com.hihonor.maplibapi;

import android.view.animation.Interpolator;

public interface IAlphaAnimation {
    void setAlpha(float fromAlpha, float toAlpha);
    void setDuration(long duration);
    void setInterpolator(Interpolator interpolator);
    Object getAlphaAnimation();
}
