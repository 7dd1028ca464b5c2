/*
 * Handle for one map marker that forwards every operation to an IMarker, either looked up from the
 * map library or passed in. Each method checks for a null IMarker first, then logs and returns
 * null or false, or does nothing. An animation is attached with one of the setAnimation overloads
 * and run with startAnimation. OnHnMarkerAnimationListener, registered through
 * setAnimationListener, receives the start and end callbacks.
 */
package com.hihonor.maplibapi.model;

import android.util.Log;

import com.hihonor.maplibapi.IMarker;
import com.hihonor.maplibapi.MapLibEntry;

public class HnMarker {
    private static final String TAG = "HnMarker";

    private IMarker mMarker;

    public HnMarker() {
        mMarker = (IMarker) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                IMarker.class.getCanonicalName());
    }

    /**
     * Stores the argument with no null check; a null marker shows up as logged errors on later
     * calls.
     */
    public HnMarker(IMarker marker) {
        mMarker = marker;
    }

    public Object getMarker() {
        if (mMarker == null) {
            Log.e(TAG, "error, getMarker: mMarker is null");
            return null;
        }

        return mMarker.getMarker();
    }

    /**
     * The wrapper keeps its IMarker reference after remove, so later calls are still forwarded to
     * the removed marker.
     */
    public void remove() {
        if (mMarker == null) {
            Log.e(TAG, "error, remove: mMarker is null");
            return;
        }

        mMarker.remove();
    }

    /**
     * u and v are passed on unchanged; this class does no range check.
     */
    public void setAnchor(float u, float v) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnchor: mMarker is null");
            return;
        }

        mMarker.setAnchor(u, v);
    }

    /**
     * Returns false both when the window is hidden and when there is no library marker.
     */
    public boolean isInfoWindowShown() {
        if (mMarker == null) {
            Log.e(TAG, "error, isInfoWindowShown: mMarker is null");
            return false;
        }

        return mMarker.isInfoWindowShown();
    }

    public void hideInfoWindow() {
        if (mMarker == null) {
            Log.e(TAG, "error, hideInfoWindow: mMarker is null");
            return;
        }

        mMarker.hideInfoWindow();
    }

    public void showInfoWindow() {
        if (mMarker == null) {
            Log.e(TAG, "error, showInfoWindow: mMarker is null");
            return;
        }

        mMarker.showInfoWindow();
    }

    public void setVisible(boolean isVisible) {
        if (mMarker == null) {
            Log.e(TAG, "error, setVisible: mMarker is null");
            return;
        }

        mMarker.setVisible(isVisible);
    }

    public void setPosition(HnLatLng position) {
        if (mMarker == null) {
            Log.e(TAG, "error, setPosition: mMarker is null");
            return;
        }

        mMarker.setPosition(position);
    }

    /**
     * Takes screen pixel coordinates instead of a geographic HnLatLng and forwards them unchanged.
     */
    public void setPositionByPixels(int x, int y) {
        if (mMarker == null) {
            Log.e(TAG, "error, setPositionByPixels: mMarker is null");
            return;
        }

        mMarker.setPositionByPixels(x, y);
    }

    /**
     * This overload and the one taking HnAlphaAnimation are chosen at compile time by argument
     * type, so a bare null argument is ambiguous and needs a cast.
     */
    public void setAnimation(HnTranslateAnimation hnTranslateAnimation) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnimation: mMarker is null");
            return;
        }

        mMarker.setAnimation(hnTranslateAnimation);
    }

    public void setAnimation(HnAlphaAnimation hnAlphaAnimation) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnimation: mMarker is null");
            return;
        }

        mMarker.setAnimation(hnAlphaAnimation);
    }

    public void startAnimation() {
        if (mMarker == null) {
            Log.e(TAG, "error, startAnimation: mMarker is null");
            return;
        }

        mMarker.startAnimation();
    }

    /**
     * Returns null when there is no library marker, and otherwise the position reported by the
     * library object.
     */
    public HnLatLng getPosition() {
        if (mMarker == null) {
            Log.e(TAG, "error, getPosition: mMarker is null");
            return null;
        }

        return mMarker.getPosition();
    }

    public void setIcon(HnBitmapDescriptor hnBitmapDescriptor) {
        if (mMarker == null) {
            Log.e(TAG, "error, setIcon: mMarker is null");
            return;
        }

        mMarker.setIcon(hnBitmapDescriptor);
    }

    public void setAnimationListener(OnHnMarkerAnimationListener hnMarkerListener) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnimationListener: mMarker is null");
            return;
        }

        mMarker.setAnimationListener(hnMarkerListener);
    }

    public String getTitle() {
        if (mMarker == null) {
            Log.e(TAG, "error, getTitle: mMarker is null");
            return null;
        }

        return mMarker.getTitle();
    }

    public String getSnippet() {
        if (mMarker == null) {
            Log.e(TAG, "error, getSnippet: mMarker is null");
            return null;
        }

        return mMarker.getSnippet();
    }

    /**
     * The caller's object is stored through the library marker; with no marker it is dropped, and
     * getObject then returns null.
     */
    public void setObject(Object object) {
        if (mMarker == null) {
            Log.e(TAG, "error, setObject: mMarker is null");
            return;
        }

        mMarker.setObject(object);
    }

    public Object getObject() {
        if (mMarker == null) {
            Log.e(TAG, "error, getObject: mMarker is null");
            return null;
        }

        return mMarker.getObject();
    }

    /**
     * When these callbacks fire depends on the library marker that the listener is passed to.
     */
    public interface OnHnMarkerAnimationListener {

        void onAnimationStart();

        void onAnimationEnd();
    }
}
