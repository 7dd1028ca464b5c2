/*
 * Declares marker operations: the backing marker object, animation, info window, position, icon,
 * visibility, anchor, and an arbitrary attached object.
 */
package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnAlphaAnimation;
import com.hihonor.maplibapi.model.HnBitmapDescriptor;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnMarker;
import com.hihonor.maplibapi.model.HnTranslateAnimation;

public interface IMarker {
    Object getMarker();

    /**
     * The backing marker is untyped Object here. The implementation decides which types it
     * accepts.
     */
    void setMarker(Object marker);

    /**
     * Animations are supplied through the two setAnimation overloads and started separately by
     * this method.
     */
    void startAnimation();

    void setAnimation(HnAlphaAnimation hnAlphaAnimation);

    void setAnimation(HnTranslateAnimation hnTranslateAnimation);

    void remove();

    void setAnimationListener(HnMarker.OnHnMarkerAnimationListener onHnMarkerAnimationListener);

    String getTitle();

    String getSnippet();

    void setPosition(HnLatLng hnLatLng);

    HnLatLng getPosition();

    /**
     * Stores an arbitrary caller object with the marker, read back through getObject.
     */
    void setObject(Object object);

    Object getObject();

    void setIcon(HnBitmapDescriptor hnBitmapDescriptor);

    boolean isInfoWindowShown();

    void hideInfoWindow();

    void showInfoWindow();

    void setVisible(boolean isVisible);

    void setPositionByPixels(int x, int y);

    void setAnchor(float u, float v);
}
