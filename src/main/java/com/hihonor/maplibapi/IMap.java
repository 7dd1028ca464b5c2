/*
 * Declares the operations a backing map must provide. These cover screen-to-coordinate conversion,
 * camera moves and animations, gesture and control toggles, and adding markers, circles and
 * polylines. They also cover listener registration, logo placement, map type and screenshots.
 * Arguments and results use this library's Hn model and listener types, so the interface exposes
 * no implementation class.
 */
package com.hihonor.maplibapi;

import android.graphics.Point;

import com.hihonor.maplibapi.model.HnCameraPosition;
import com.hihonor.maplibapi.model.HnCircleOptions;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnLatLngBounds;
import com.hihonor.maplibapi.model.HnMarker;
import com.hihonor.maplibapi.model.HnMarkerOptions;
import com.hihonor.maplibapi.model.HnMyLocationStyle;
import com.hihonor.maplibapi.model.HnPolyline;
import com.hihonor.maplibapi.model.HnPolylineOptions;

import java.util.List;

public interface IMap {
    /**
     * This is the inverse of toScreenLocation: one maps a screen Point to an HnLatLng, the other
     * maps an HnLatLng back to a Point.
     */
    HnLatLng fromScreenLocation(Point point);

    float getScalePerPixel();

    void setAllGesturesEnabled(boolean flag);

    HnMarker addMarker(HnMarkerOptions markerOptions);

    void setOnInfoWindowClickListener(HnOnInfoWindowClickListener propertyCardWindowClickListener);

    void setInfoWindowAdapter(HnInfoWindowAdapter infoWindowAdapter);

    void setOnMarkerClickListener(HnOnMarkerClickListener hnOnMarkerClickListener);

    void setTiltGesturesEnabled(boolean flag);

    void setRotateGesturesEnabled(boolean flag);

    void setZoomGesturesEnabled(boolean flag);

    void setScrollGesturesEnabled(boolean flag);

    Point toScreenLocation(HnLatLng position);

    void animateCamera(HnLatLng position, float zoom);

    /**
     * zoom and bearing are both floats, so swapping them still compiles and only shows up as wrong
     * camera behaviour.
     */
    void animateCamera(HnLatLng position, float zoom, float bearing);

    /**
     * This is the only camera method here that takes a completion callback.
     */
    void animateCamera(HnLatLng position, float zoom, long duration, HnCancelableCallback callback);

    void moveCamera(float zoom);

    void moveCamera(HnLatLng position);

    void moveCamera(HnLatLng position, float scale);

    /**
     * All three trailing parameters are floats, so callers must keep the order bearing, tilt,
     * zoom. A mismatch is not caught by the compiler.
     */
    void moveCamera(HnLatLng position, float bearing, float tilt, float zoom);

    void animateCamera(float value, long duration);

    void setMaxZoomLevel(float value);

    void setMinZoomLevel(float value);

    HnCameraPosition getCameraPosition();

    void setOnCameraChangeListener(HnOnCameraChangeListener hnOnCameraChangeListener);

    void setOnMapClickListener(HnOnMapClickListener hnOnMapClickListener);

    void setOnMapLongClickListener(HnOnMapLongClickListener hnOnMapLongClickListener);

    void setScaleControlsEnabled(boolean flag);

    void setCompassEnabled(boolean flag);

    void setZoomControlsEnabled(boolean flag);

    void setMyLocationStyle(HnMyLocationStyle hnMyLocationStyle);

    void setMyLocationButtonEnabled(boolean flag);

    void setMyLocationEnabled(boolean flag);

    void setLocationSource(HnLocationSource hnLocationSource);

    /**
     * Unlike addMarker and addPolyline, this returns nothing, so a circle cannot be referred to
     * afterwards through this interface.
     */
    void addCircle(HnCircleOptions circleOptions);

    HnPolyline addPolyline(HnPolylineOptions polylineOptions);

    void clear();

    void reloadMap();

    void setOnMapLoadedListener(HnOnMapLoadedListener hnOnMapTouchListener);

    void setLogoPosition(int logoPosition);

    void setLogoBottomMargin(int logoBottomMargin);

    HnLatLngBounds getVisibleRegionToLatLngBounds();

    void setMapType(int mapType);

    /**
     * The screenshot is delivered to the listener rather than returned.
     */
    void getMapScreenShot(HnOnMapScreenShotListener onMapSnapshotListener);

    void setLocationSource2(HnLocationSource2 hnLocationSource2);

    void runOnDrawFrame();

    /**
     * Takes the area as two corners plus padding. The overload below takes a list of points
     * instead.
     */
    void animateCamera(HnLatLng southwestLatLng, HnLatLng northeastLatLng, int padding);

    void animateCamera(List<HnLatLng> latLngs, int padding);
}
