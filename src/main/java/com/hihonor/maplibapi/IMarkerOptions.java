/*
 * Declares setter-style marker settings: position, title, snippet, bitmap icon, visibility, anchor
 * and info-window offset. getMarkerOptions exposes the backing options object.
 */
package com.hihonor.maplibapi;

import android.graphics.Bitmap;

import com.hihonor.maplibapi.model.HnLatLng;

public interface IMarkerOptions {
    Object getMarkerOptions();

    void position(HnLatLng hnLatLng);

    HnLatLng getPosition();

    void title(String title);

    void snippet(String snippet);

    void icon(Bitmap bitmap);

    void visible(boolean isVisible);

    void anchor(float u, float v);

    void setInfoWindowOffset(int x, int y);
}
