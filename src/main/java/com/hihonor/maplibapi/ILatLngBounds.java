/*
 * Declares bounds built from southwest and northeast corners, with a containment test and the raw
 * backing object.
 */
package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnLatLng;

public interface ILatLngBounds {
    void init(HnLatLng southwest, HnLatLng northeast);
    boolean contains(HnLatLng latLng);
    Object getLatLngBounds();
}
