package com.hihonor.maplibapi;

/**
 * Told when a camera animation started by HnMap.animateCamera finishes or is cancelled.
 */
public interface HnCancelableCallback {
    /**
     * onFinish when the animation reaches its end; onCancel when it stops early.
     */
    void onFinish();

    void onCancel();
}
