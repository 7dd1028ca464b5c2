/*
 * Adapts one AMap instance to the library's IMap and IMapLib interfaces, converting between the Hn
 * model types and the AMap types on every call. Calls that take Hn options or points unwrap the
 * AMap object each one carries, check its type with instanceof, and hand it to the map. Results
 * such as markers, polylines, camera positions, screen points and bounds are wrapped back into Hn
 * types. Events flow the other way through AMap listener objects held in fields: each setter
 * stores the caller's Hn listener and registers the matching fixed adapter, which reads the stored
 * Hn listener when the event arrives and converts its arguments. Every public method checks for a
 * map and, when it is missing, logs and returns null, zero or nothing.
 */
package com.hihonor.maplib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.hihonor.maplib.model.CameraPositionImpl;
import com.hihonor.maplib.model.MarkerImpl;
import com.hihonor.maplibapi.HnCancelableCallback;
import com.hihonor.maplibapi.HnInfoWindowAdapter;
import com.hihonor.maplibapi.HnLocationSource;
import com.hihonor.maplibapi.HnLocationSource2;
import com.hihonor.maplibapi.HnOnCameraChangeListener;
import com.hihonor.maplibapi.HnOnInfoWindowClickListener;
import com.hihonor.maplibapi.HnOnLocationChangedListener;
import com.hihonor.maplibapi.HnOnMapClickListener;
import com.hihonor.maplibapi.HnOnMapLoadedListener;
import com.hihonor.maplibapi.HnOnMapLongClickListener;
import com.hihonor.maplibapi.HnOnMapScreenShotListener;
import com.hihonor.maplibapi.HnOnMarkerClickListener;
import com.hihonor.maplibapi.IMap;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IMarker;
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

/**
 * mMap is assigned only in the one-argument constructor, so an instance built with the no-argument
 * constructor keeps a null map for its whole life and every call on it only logs.
 */
public class IMapImpl implements IMap, IMapLib {
    private static final String TAG = "IMapImpl";

    /**
     * The wrapped map. It is never replaced after construction, and all event adapters below are
     * registered on it.
     */
    private AMap mMap;

    /**
     * The caller's source, stored by setLocationSource and read by mSource each time the map
     * activates or deactivates location updates.
     */
    private HnLocationSource mLocationSource;

    /**
     * The caller's second source, stored by setLocationSource2 and read by mSource2 at activation
     * time.
     */
    private HnLocationSource2 mLocationSource2;

    /**
     * The adapter handed to the map by setLocationSource. On activate it wraps the map's own
     * change listener in a new HnOnLocationChangedListener, so the caller pushes locations through
     * the Hn type; deactivate is passed straight on. If no source is stored it only logs, and the
     * map then receives no locations.
     */
    private LocationSource mSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            if (mLocationSource == null) {
                Log.e(TAG, "error, mSource activate mLocationSource is null");
                return;
            }
            HnOnLocationChangedListener hnListener = new HnOnLocationChangedListener();
            hnListener.setOnLocationChangedListener(onLocationChangedListener);
            mLocationSource.activate(hnListener);
        }

        @Override
        public void deactivate() {
            if (mLocationSource == null) {
                Log.e(TAG, "error, mSource deactivate mLocationSource is null");
                return;
            }
            mLocationSource.deactivate();
        }
    };

    /**
     * Same as mSource but forwards to mLocationSource2. setLocationSource2 registers it through
     * the same map setter that setLocationSource uses, so whichever setter ran last decides which
     * adapter the map was given most recently.
     */
    private LocationSource mSource2 = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            if (mLocationSource2 == null) {
                Log.e(TAG, "error, mSource2 activate mLocationSource2 is null");
                return;
            }
            HnOnLocationChangedListener hnListener = new HnOnLocationChangedListener();
            hnListener.setOnLocationChangedListener(onLocationChangedListener);
            mLocationSource2.activate(hnListener);
        }

        @Override
        public void deactivate() {
            if (mLocationSource2 == null) {
                Log.e(TAG, "error, mSource2 deactivate mLocationSource2 is null");
                return;
            }
            mLocationSource2.deactivate();
        }
    };

    /**
     * Holds the listener from the latest getMapScreenShot call. The adapter below reads it only
     * when the map delivers a result, so if a second request overwrites it before the first result
     * arrives, both results go to the second listener.
     */
    private HnOnMapScreenShotListener mHnOnMapScreenShotListener;
    /**
     * Both overloads forward the bitmap unchanged; the one with status also passes the map's
     * status code as is, without interpreting it.
     */
    private AMap.OnMapScreenShotListener mMapScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            if (mHnOnMapScreenShotListener == null) {
                Log.e(TAG, "error, mMapScreenShotListener onMapScreenShot mHnOnMapScreenShotListener is null");
                return;
            }
            mHnOnMapScreenShotListener.onMapScreenShot(bitmap);
        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int status) {
            if (mHnOnMapScreenShotListener == null) {
                Log.e(TAG, "error, mMapScreenShotListener onMapScreenShot mHnOnMapScreenShotListener is null");
                return;
            }
            mHnOnMapScreenShotListener.onMapScreenShot(bitmap, status);
        }
    };

    /**
     * Set by setOnMapLoadedListener, which rejects null, so once set it can be replaced but not
     * cleared.
     */
    private HnOnMapLoadedListener mHnOnMapLoadedListener;
    private AMap.OnMapLoadedListener mMapLoadedListener = new AMap.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            if (mHnOnMapLoadedListener == null) {
                Log.e(TAG, "error, mMapLoadedListener onMapLoaded mHnOnMapLoadedListener is null");
                return;
            }
            mHnOnMapLoadedListener.onMapLoaded();
        }
    };

    /**
     * setOnMapClickListener stores null as readily as a real listener; with null stored the
     * adapter logs and drops every click.
     */
    private HnOnMapClickListener mHnOnMapClickListener = null;
    private AMap.OnMapClickListener mOnMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (mHnOnMapClickListener == null) {
                Log.e(TAG, "error, mOnMapClickListener onMapClick mHnOnMapClickListener is null");
                return;
            }
            // A null point is dropped rather than converted. Only latitude and longitude are
            // copied into a new HnLatLng, so the caller never sees the AMap LatLng object itself.
            if (latLng == null) {
                Log.e(TAG, "error, mOnMapClickListener onMapClick latLng is null");
                return;
            }
            HnLatLng hnLatLng = new HnLatLng(latLng.latitude, latLng.longitude);
            mHnOnMapClickListener.onMapClick(hnLatLng);
        }
    };
    /**
     * Set by setOnCameraChangeListener, which rejects null, so forwarding cannot be switched off
     * through it once started.
     */
    private HnOnCameraChangeListener mHnOnCameraChangeListener;
    /**
     * Each callback builds a fresh CameraPositionImpl and HnCameraPosition around the map's
     * position, so the listener receives a new wrapper object for every event, both during
     * movement and at its end.
     */
    private AMap.OnCameraChangeListener mCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            if (mHnOnCameraChangeListener == null) {
                Log.i(TAG, "onCameraChange listener is null!");
                return;
            }
            HnCameraPosition hnCameraPosition = new HnCameraPosition(new CameraPositionImpl(cameraPosition));
            mHnOnCameraChangeListener.onCameraChange(hnCameraPosition);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            if (mHnOnCameraChangeListener == null) {
                Log.i(TAG, "onCameraChangeFinish listener is null!");
                return;
            }
            HnCameraPosition hnCameraPosition = new HnCameraPosition(new CameraPositionImpl(cameraPosition));
            mHnOnCameraChangeListener.onCameraChangeFinish(hnCameraPosition);
        }
    };
    private HnOnMapLongClickListener mHnOnMapLongClickListener;
    private AMap.OnMapLongClickListener mOnMapLongClickListener = new AMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            if (mHnOnMapLongClickListener == null) {
                Log.i(TAG, "mOnMapLongClickListener onMapLongClick mHnOnMapLongClickListener is null!");
                return;
            }
            // latLng is read here without the null check that the short-click adapter makes, so
            // this relies on the map always supplying a point.
            HnLatLng hnLatLng = new HnLatLng(latLng.latitude, latLng.longitude);
            mHnOnMapLongClickListener.onMapLongClick(hnLatLng);
        }
    };
    /**
     * Set by setInfoWindowAdapter, which rejects null.
     */
    private HnInfoWindowAdapter mHnInfoWindowAdapter;
    /**
     * Each callback wraps the AMap marker in a new MarkerImpl and HnMarker, so the HnMarker handed
     * to the caller is a different object from the one addMarker returned for the same marker, and
     * a reference comparison between the two fails. With no adapter stored both methods return
     * null.
     */
    private AMap.InfoWindowAdapter mInfoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            if (mHnInfoWindowAdapter == null) {
                Log.i(TAG, "mInfoWindowAdapter getInfoWindow mHnInfoWindowAdapter is null!");
                return null;
            }
            IMarker iMarker = new MarkerImpl();
            iMarker.setMarker(marker);
            HnMarker hnMarker = new HnMarker(iMarker);
            return mHnInfoWindowAdapter.getInfoWindow(hnMarker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            if (mHnInfoWindowAdapter == null) {
                Log.i(TAG, "mInfoWindowAdapter getInfoContents mHnInfoWindowAdapter is null!");
                return null;
            }
            IMarker iMarker = new MarkerImpl();
            iMarker.setMarker(marker);
            HnMarker hnMarker = new HnMarker(iMarker);
            return mHnInfoWindowAdapter.getInfoContents(hnMarker);
        }
    };

    /**
     * setOnInfoWindowClickListener may store null here; the adapter then logs and ignores info
     * window clicks.
     */
    private HnOnInfoWindowClickListener mHnOnInfoWindowClickListener;
    /**
     * Builds a new MarkerImpl and HnMarker per click, in the same way as the info window adapter.
     */
    private AMap.OnInfoWindowClickListener mOnInfoWindowClickListener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            if (mHnOnInfoWindowClickListener == null) {
                Log.i(TAG, "mOnInfoWindowClickListener onInfoWindowClick mHnOnInfoWindowClickListener is null!");
                return;
            }
            IMarker iMarker = new MarkerImpl();
            iMarker.setMarker(marker);
            HnMarker hnMarker = new HnMarker(iMarker);
            mHnOnInfoWindowClickListener.onInfoWindowClick(hnMarker);
        }
    };

    private HnOnMarkerClickListener mHnOnMarkerClickListener;
    /**
     * Returns false when no listener is stored, and otherwise exactly what the caller's listener
     * returns, so the caller's answer decides how the map treats the click.
     */
    private AMap.OnMarkerClickListener mOnMarkerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (mHnOnMarkerClickListener == null) {
                Log.i(TAG, "mOnMarkerClickListener onMarkerClick mHnOnMarkerClickListener is null!");
                return false;
            }
            IMarker iMarker = new MarkerImpl();
            iMarker.setMarker(marker);
            HnMarker hnMarker = new HnMarker(iMarker);
            return mHnOnMarkerClickListener.onMarkerClick(hnMarker);
        }
    };

    /**
     * Leaves mMap null. Nothing else in this class assigns it, so an instance made this way
     * answers every call with a log and a null, zero or empty result.
     */
    public IMapImpl() {}

    /**
     * The map is kept as given; passing null gives the same behaviour as the no-argument
     * constructor.
     */
    public IMapImpl(AMap map) {
        mMap = map;
    }

    /**
     * Unwraps the AMap PolylineOptions carried by the Hn options and returns a new HnPolyline
     * holding the map's Polyline. Returns null when the map or the options are missing or when the
     * carried object is of another type. The map is checked before the options, the reverse of
     * addMarker, which only changes which message is logged.
     */
    @Override
    public final HnPolyline addPolyline(HnPolylineOptions hnPolylineOptions) {
        if (mMap == null) {
            Log.e(TAG, "error, addPolyline , mMap is null");
            return null;
        }
        if (hnPolylineOptions == null) {
            Log.e(TAG, "error, addPolyline , options is null");
            return null;
        }
        // getPolylineOptions returns Object, so this instanceof test is what guards the cast;
        // options that carry anything other than AMap PolylineOptions end in the else branch and
        // no line is drawn.
        Object object = hnPolylineOptions.getPolylineOptions();
        if (object instanceof PolylineOptions) {
            Polyline polyline = mMap.addPolyline((PolylineOptions) object);
            HnPolyline hnPolyline = new HnPolyline();
            hnPolyline.setPolyline(polyline);
            return hnPolyline;
        } else {
            Log.e(TAG, "error, addPolyline , object is not PolylineOptions");
            return null;
        }
    }

    /**
     * set location change listener, use for myLocationEnabled.
     * @param source, changeListener.
     */
    @Override
    public void setLocationSource(HnLocationSource source) {
        if (mMap == null) {
            Log.e(TAG, "setLocationSource mMap is null.");
            return;
        }
        // The source is stored only when a map exists. A null source is still stored and mSource
        // still registered, after which activate and deactivate only log.
        mLocationSource = source;
        // The map talks only to mSource, which forwards to whatever mLocationSource holds at the
        // moment the map calls it.
        mMap.setLocationSource(mSource);
    }

    /**
     * set location change listener, use for myLocationEnabled.
     * @param source, changeListener.
     */
    @Override
    public void setLocationSource2(HnLocationSource2 source) {
        if (mMap == null) {
            Log.e(TAG, "setLocationSource mMap is null.");
            return;
        }
        mLocationSource2 = source;
        // Uses the same map setter as setLocationSource but hands it mSource2, so calling both
        // leaves the map with the adapter from the later call.
        mMap.setLocationSource(mSource2);
    }

    /**
     * On-off zoom control.
     * @param enabled, true is enable.
     */
    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setZoomControlsEnabled mMap is null.");
            return;
        }
        // Each UiSettings-based setter fetches the settings fresh on every call and skips the
        // change, with a log, when the map returns none; the same pattern repeats in the gesture,
        // logo, compass and button setters below.
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setZoomControlsEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setZoomControlsEnabled(enabled);
    }

    /**
     * scale control.
     * @param enabled,  true is enable.
     */
    @Override
    public void setScaleControlsEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setScaleControlsEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setScaleControlsEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setScaleControlsEnabled(enabled);
    }

    /**
     * touch screen gestures.
     * @param enabled,  true is enable.
     */
    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setAllGesturesEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setAllGesturesEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setAllGesturesEnabled(enabled);
    }

    /**
     * turn the my-location layer on or off.
     * @param enabled, true is enable, false is disable.
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setMyLocationEnabled mMap is null.");
            return;
        }
        mMap.setMyLocationEnabled(enabled);
    }

    /**
     * touch screen gestures, zoom.
     * @param enabled, true is enable.
     */
    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setZoomGesturesEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setZoomGesturesEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setZoomGesturesEnabled(enabled);
    }

    /**
     * touch screen gestures, scroll.
     * @param enabled, true is enable.
     */
    @Override
    public void setScrollGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setScrollGesturesEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setScrollGesturesEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setScrollGesturesEnabled(enabled);
    }

    /**
     * Logo offset distance from bottom.
     * @param logoBottomMargin, vertical distances from bottom, Units (pixel).
     */
    @Override
    public void setLogoBottomMargin(int logoBottomMargin) {
        if (mMap == null) {
            Log.e(TAG, "setLogoBottomMargin mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setLogoBottomMargin getUiSettings is null.");
            return;
        }
        // The margin goes to the map unchanged, in pixels, with no range check here.
        uiSettings.setLogoBottomMargin(logoBottomMargin);
    }

    /**
     * Display or hide the Mylocation button.
     * @param enabled, true is enable, false is hide.
     */
    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setMyLocationButtonEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setMyLocationButtonEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setMyLocationButtonEnabled(enabled);
    }

    @Override
    public HnMarker addMarker(HnMarkerOptions options) {
        // Options are checked before the map, the reverse of addPolyline; either one missing
        // yields null.
        if (options == null) {
            Log.e(TAG, "error, options is null!");
            return null;
        }
        if (mMap == null) {
            Log.e(TAG, "addMarker mMap is null.");
            return null;
        }
        Object object = options.getMarkerOptions();
        // Only options carrying an AMap MarkerOptions add a marker. The result is a new HnMarker
        // around a MarkerImpl holding the map's Marker; the event adapters later build their own
        // separate wrappers for the same Marker.
        if (object instanceof MarkerOptions) {
            Marker marker = mMap.addMarker((MarkerOptions) object);
            IMarker iMarker = new MarkerImpl();
            iMarker.setMarker(marker);
            return new HnMarker(iMarker);
        } else {
            Log.e(TAG, "error, options is not MarkerOptions!");
            return null;
        }
    }

    @Override
    public void clear() {
        if (mMap == null) {
            Log.e(TAG, "clear mMap is null.");
            return;
        }
        // Only the map is told to clear; stored Hn listeners, location sources and the info window
        // adapter in this class stay as they are.
        mMap.clear();
    }

    /**
     * use camera move gps coordinate point.
     * @param point, latlng.
     * @param zoom, zoom level.
     */
    @Override
    public void moveCamera(HnLatLng point, float zoom) {
        Log.i(TAG, "moveCamera.");
        if (point == null) {
            Log.e(TAG, "error, moveCamera value is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "moveCamera mMap is null.");
            return;
        }
        // The HnLatLng must carry an AMap LatLng for the camera to move; the jump is immediate and
        // sets target and zoom in a single update.
        Object object = point.getLatLng();
        if (object instanceof LatLng) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom((LatLng) object, zoom));
        } else {
            Log.e(TAG, "error, latLng is not LatLng!");
        }
    }

    /**
     * use camera move gps coordinate point.
     * @param point, latlng.
     * @param zoom, zoom level.
     * @param tilt, Aerial photography parameters, chinese: 航拍参数.
     * @param bearing, direction.
     */
    @Override
    public void moveCamera(HnLatLng point, float zoom, float tilt, float bearing) {
        Log.i(TAG, "moveCamera.");
        if (point == null) {
            Log.e(TAG, "error, moveCamera latLng is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "moveCamera mMap is null.");
            return;
        }
        Object object = point.getLatLng();
        if (object instanceof LatLng) {
            // Builds one full camera position so target, zoom, tilt and bearing change together in
            // a single immediate move rather than in several separate updates.
            final CameraPosition.Builder cpb = CameraPosition.builder();
            cpb.target((LatLng) object);
            cpb.zoom(zoom);
            cpb.tilt(tilt);
            cpb.bearing(bearing);
            final CameraPosition cameraPosition = cpb.build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            Log.e(TAG, "error, point is not LatLng!");
        }
    }

    /**
     * use camera move gps coordinate point.
     * @param value, latlng.
     */
    @Override
    public void moveCamera(HnLatLng value) {
        Log.i(TAG, "moveCamera.");
        if (value == null) {
            Log.e(TAG, "error, moveCamera hnLatLng is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "moveCamera with hnLatLng: mMap is null.");
            return;
        }
        Object object = value.getLatLng();
        if (object instanceof LatLng) {
            // changeLatLng moves only the target, so the current zoom stays as it was.
            mMap.moveCamera(CameraUpdateFactory.changeLatLng((LatLng) object));
        } else {
            Log.e(TAG, "error, latLng is not LatLng!");
        }
    }

    /**
     * use camera move zoom one point, camera is not animated.
     * @param value, zoom level.
     */
    @Override
    public void moveCamera(float value) {
        Log.i(TAG, "moveCamera. zoomTo");
        if (mMap == null) {
            Log.e(TAG, "moveCamera with zoomLevel: mMap is null.");
            return;
        }
        // zoomTo changes only the zoom level and leaves the current target where it is.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(value));
    }


    /**
     * cameras animated moving.
     * @param latLngList, list of latlng.
     * @param padding, Camera distance from screen edge.
     */
    @Override
    public void animateCamera(List<HnLatLng> latLngList, int padding) {
        // A null or empty list returns before any bounds are built. Every element must be
        // non-null, because its fields are read directly in the loop below.
        if ((latLngList == null) || (latLngList.size() == 0)) {
            Log.e(TAG, "error, animateCamera latLngLists is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "animateCamera mMap is null.");
            return;
        }
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Reads latitude and longitude straight from each HnLatLng instead of unwrapping
        // getLatLng, so no type check applies here. For example points (39.9, 116.3) and (31.2,
        // 121.4) give bounds with a south-west corner at (31.2, 116.3) and a north-east corner at
        // (39.9, 121.4), which the animation then fits inside the view with padding pixels kept
        // from each edge.
        for (HnLatLng base:latLngList) {
            builder.include(new LatLng(base.latitude, base.longitude));
        }
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    /**
     * first animated moving method, up to two point latLng for camera movement.
     * @param start, latlng point.
     * @param end, latlng point.
     * @param padding, camera distance from the screen edge.
     */
    @Override
    public void animateCamera(HnLatLng start, HnLatLng end, int padding) {
        Log.i(TAG, "animateCamera first.");
        // Both points must be present and both must carry AMap LatLng objects; if either test
        // fails the camera does not move at all.
        if (start == null || end == null) {
            Log.e(TAG, "error, animateCamera startLatLng or endLatLng is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "animateCamera mMap is null.");
            return;
        }
        Object startLatLng = start.getLatLng();
        Object endLatLng = end.getLatLng();
        if (startLatLng instanceof LatLng && endLatLng instanceof LatLng) {
            // The two points alone span the bounds, in the same way as the list overload; their
            // order does not matter, since either point may end up as either corner.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include((LatLng) startLatLng);
            builder.include((LatLng) endLatLng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        } else {
            Log.e(TAG, "error, start or end is not LatLng!");
        }
    }

    /**
     * Use camera move gps coordinate point.
     * @param point, latlng point.
     * @param zoom, zoom level.
     */
    @Override
    public void animateCamera(HnLatLng point, float zoom) {
        Log.i(TAG, "animateCamera first.");
        if (point == null) {
            Log.e(TAG, "error, animateCamera latLng is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "animateCamera mMap is null.");
            return;
        }
        Object object = point.getLatLng();
        if (object instanceof LatLng) {
            // Same target and zoom as moveCamera(point, zoom), but animated instead of immediate.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom((LatLng) object, zoom));
        } else {
            Log.e(TAG, "error, point is not LatLng!");
        }
    }

    /**
     * animated moving with zoom and bearing.
     * @param point, latlng point.
     * @param zoom, zoom level.
     * @param bearing, direction.
     */
    @Override
    public void animateCamera(HnLatLng point, float zoom, float bearing) {
        Log.i(TAG, "animateCamera first.");
        if (point == null) {
            Log.e(TAG, "error, animateCamera latLng is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "animateCamera mMap is null.");
            return;
        }
        Object object = point.getLatLng();
        if (object instanceof LatLng) {
            // Tilt is neither set on this builder nor read from the map, so the animated position
            // carries the builder's default tilt rather than the map's current one.
            final CameraPosition.Builder cpb = CameraPosition.builder();
            cpb.target((LatLng) object);
            cpb.zoom(zoom);
            cpb.bearing(bearing);
            final CameraPosition cameraPosition = cpb.build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            Log.e(TAG, "error, animateCamera point is not LatLng!");
        }
    }

    /**
     * animated moves the camera view to the specified coordinate point.
     * @param point, latlng.
     * @param zoom, zoom level.
     * @param duration, time(ms).
     * @param hnCancelableCallback, callback, told when the map finishes or cancels the animation.
     */
    @Override
    public void animateCamera(HnLatLng point, float zoom, long duration, HnCancelableCallback hnCancelableCallback) {
        Log.i(TAG, "animateCamera second.");
        if (point == null) {
            Log.e(TAG, "error, animateCamera latLng is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "animateCamera2 mMap is null.");
            return;
        }
        // The duration is passed through in milliseconds. A null caller callback becomes a null
        // map callback instead of an adapter, so nobody is told when the animation ends.
        Object object = point.getLatLng();
        if (object instanceof LatLng) {
            // The map's finish and cancel are handed on to hnCancelableCallback.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom((LatLng) object, zoom), duration,
                    hnCancelableCallback == null ? null : new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            hnCancelableCallback.onFinish();
                        }

                        @Override
                        public void onCancel() {
                            hnCancelableCallback.onCancel();
                        }
                    });
        } else {
            Log.e(TAG, "error, point is not LatLng!");
        }
    }

    /**
     * animated moves the camera view to the specified view.
     * @param bearing, direction.
     * @param duration, time(ms).
     */
    @Override
    public void animateCamera(float bearing, long duration) {
        Log.i(TAG, "animateCamera third.");
        if (mMap == null) {
            Log.e(TAG, "animateCamera3 mMap is null.");
            return;
        }
        // changeBearing alters only the rotation, keeping target and zoom. No callback is passed,
        // so the caller cannot learn when the turn finishes.
        mMap.animateCamera(CameraUpdateFactory.changeBearing(bearing), duration, null);
    }

    /**
     * screenshot function of the map.
     * @param listener, listener.
     */
    @Override
    public void getMapScreenShot(HnOnMapScreenShotListener listener) {
        Log.i(TAG, "getMapScreenShot listener.");
        // A null listener is rejected before anything is stored, so any earlier stored listener
        // stays in place and no screenshot is requested.
        if (listener == null) {
            Log.e(TAG, "error, getMapScreenShot listener is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "getMapScreenShot mMap is null.");
            return;
        }
        // Stored before the request so the adapter can look it up whenever the map delivers the
        // bitmap.
        mHnOnMapScreenShotListener = listener;

        mMap.getMapScreenShot(mMapScreenShotListener);
    }

    /**
     * set Map Load success callback interface.
     * @param listener, listener.
     */
    @Override
    public void setOnMapLoadedListener(HnOnMapLoadedListener listener) {
        Log.i(TAG, "setOnMapLoadedListener listener.");
        if (listener == null) {
            Log.e(TAG, "error, setOnMapLoadedListener listener is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "setOnMapLoadedListener mMap is null.");
            return;
        }
        // Overwrites any earlier loaded listener; the map is handed the same adapter object on
        // every call.
        mHnOnMapLoadedListener = listener;

        mMap.setOnMapLoadedListener(mMapLoadedListener);
    }

    /**
     * Map status change listening setting interface.
     * @param listener, listener.
     */
    @Override
    public void setOnCameraChangeListener(HnOnCameraChangeListener listener) {
        Log.i(TAG, "setOnCameraChangeListener listener.");
        // Null is rejected here, unlike the click setters, so camera forwarding cannot be turned
        // off through this method once started.
        if (listener == null) {
            Log.e(TAG, "error, setOnCameraChangeListener listener is null!");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "setOnCameraChangeListener mMap is null.");
            return;
        }
        // Stored first so the adapter already finds this listener on the first camera event after
        // registration.
        mHnOnCameraChangeListener = listener;

        mMap.setOnCameraChangeListener(mCameraChangeListener);
    }

    /**
     * map camera status acquisition interface.
     * @return CameraPosition.
     */
    @Override
    public HnCameraPosition getCameraPosition() {
        if (mMap == null) {
            Log.e(TAG, "getCameraPosition mMap is null.");
            return null;
        }
        // Each call creates a new CameraPositionImpl and HnCameraPosition around what the map
        // returns, so two calls never return the same object.
        return new HnCameraPosition(new CameraPositionImpl(mMap.getCameraPosition()));
    }

    @Override
    public void runOnDrawFrame() {
        if (mMap == null) {
            Log.e(TAG, "error, runOnDrawFrame, mMap is null");
            return;
        }
        // Passes straight through to the map; no Hn-side state is touched.
        mMap.runOnDrawFrame();
    }

    @Override
    public void setOnMapClickListener(HnOnMapClickListener listener) {
        Log.i(TAG, "setOnMapClickListener");
        // A null listener is logged but not rejected: it is still stored and the adapter still
        // registered, so the map keeps calling the adapter, which then logs and drops each click.
        // Passing null is therefore how forwarding of short clicks stops.
        if (listener == null) {
            Log.e(TAG, "setOnMapClickListenerm listener is null");
        }
        if (mMap == null) {
            Log.e(TAG, "setOnMapClickListener mMap is null.");
            return;
        }
        mHnOnMapClickListener = listener;
        mMap.setOnMapClickListener(mOnMapClickListener);
    }

    @Override
    public void setOnMapLongClickListener(HnOnMapLongClickListener listener) {
        Log.i(TAG, "setOnMapLongClickListener");
        // As with short clicks, null is logged yet stored, after which long clicks are logged and
        // dropped by the adapter.
        if (listener == null) {
            Log.e(TAG, "setOnMapLongClickListener listener is null");
        }
        if (mMap == null) {
            Log.e(TAG, "setOnMapLongClickListener mMap is null.");
            return;
        }
        mHnOnMapLongClickListener = listener;
        mMap.setOnMapLongClickListener(mOnMapLongClickListener);
    }

    @Override
    public void setOnMarkerClickListener(HnOnMarkerClickListener listener) {
        Log.i(TAG, "setOnMarkerClickListener");
        // Null is logged yet stored; the marker adapter then answers false for every click without
        // calling anyone.
        if (listener == null) {
            Log.e(TAG, "setOnMarkerClickListener listener is null");
        }
        if (mMap == null) {
            Log.e(TAG, "setOnMarkerClickListener mMap is null.");
            return;
        }
        mHnOnMarkerClickListener = listener;
        mMap.setOnMarkerClickListener(mOnMarkerClickListener);
    }

    /**
     * The Circle the map creates is not returned, so callers get no handle to change or remove it
     * later. Options carrying a non-AMap object are logged and ignored, as in the other add
     * methods.
     */
    @Override
    public final void addCircle(HnCircleOptions hnCircleOptions) {
        if (hnCircleOptions == null) {
            Log.e(TAG, "error, addCircle options is null");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "error, addCircle mMap is null");
            return;
        }
        Object object = hnCircleOptions.getCircleOptions();
        if (object instanceof CircleOptions) {
            mMap.addCircle((CircleOptions) object);

        } else {
            Log.e(TAG, "error, object is not CircleOptions");
        }
    }

    /**
     * turn on or off screen rotation function.
     * @param enabled flag for enable.
     */
    @Override
    public void setRotateGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setRotateGesturesEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setRotateGesturesEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setRotateGesturesEnabled(enabled);
    }

    /**
     * get pixel location from coordinates.
     * @param latlng coordinate.
     * @return POJO class Point.
     */
    @Override
    public Point toScreenLocation(HnLatLng latlng) {
        if (latlng == null) {
            Log.e(TAG, "error, toScreenLocation hnLatLng is null");
            return null;
        }
        if (mMap == null) {
            Log.e(TAG, "toScreenLocation mMap is null.");
            return null;
        }
        // getProjection is fetched again on the conversion line rather than kept, so the null
        // check and the conversion each call the map.
        if (mMap.getProjection() == null) {
            Log.e(TAG, "toScreenLocation mMap.getProjection() is null.");
            return null;
        }
        // Builds a new AMap LatLng from the Hn fields instead of unwrapping getLatLng, so any
        // HnLatLng works here whatever object it carries.
        LatLng latLng = new LatLng(latlng.latitude, latlng.longitude);
        return mMap.getProjection().toScreenLocation(latLng);
    }

    /**
     * get coordinates from pixel coordinates.
     * @param point POJO class Point.
     * @return LatLng.
     */
    @Override
    public HnLatLng fromScreenLocation(Point point) {
        if (point == null) {
            Log.e(TAG, "error, fromScreenLocation point is null");
            return null;
        }
        if (mMap == null) {
            Log.e(TAG, "fromScreenLocation mMap is null.");
            return null;
        }
        if (mMap.getProjection() == null) {
            Log.e(TAG, "fromScreenLocation mMap.getProjection() is null.");
            return null;
        }
        // A null result from the projection is returned as null; otherwise only latitude and
        // longitude are copied into a new HnLatLng.
        LatLng latLng = mMap.getProjection().fromScreenLocation(point);
        if (latLng == null) {
            Log.e(TAG, "fromScreenLocation latLng is null.");
            return null;
        }
        return new HnLatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * get visible area coordinate range.
     * @return LatLngBounds.
     */
    @Override
    public HnLatLngBounds getVisibleRegionToLatLngBounds() {
        if (mMap == null) {
            Log.e(TAG, "getVisibleToBounds mMap is null.");
            return null;
        }
        if (mMap.getProjection() == null) {
            Log.e(TAG, "getVisibleToLatLngBounds mMap.getProjection() is null.");
            return null;
        }
        // Each link of the chain, projection then visible region then its bounds, is checked in
        // turn, and any null in it ends in a null return.
        if (mMap.getProjection().getVisibleRegion() == null) {
            Log.e(TAG, "getVisibleToLatLngBounds mMap.getProjection().getVisibleRegion() is null.");
            return null;
        }
        LatLngBounds latLngBounds = mMap.getProjection().getVisibleRegion().latLngBounds;
        if (latLngBounds == null) {
            Log.e(TAG, "getVisibleToBounds latLngBounds is null.");
            return null;
        }
        // Only the south-west and north-east corners are copied into new HnLatLng objects; the
        // other points of the visible region are not carried over.
        HnLatLng southwest =
                new HnLatLng(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);
        HnLatLng northeast =
                new HnLatLng(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
        return new HnLatLngBounds(southwest, northeast);
    }

    /**
     * sets the personality identifier of the user location icon.
     * @param hnMyLocationStyle myLocationStyle info.
     */
    @Override
    public void setMyLocationStyle(HnMyLocationStyle hnMyLocationStyle) {
        if (hnMyLocationStyle == null) {
            Log.e(TAG, "setMyLocationStyle hnMyLocationStyle is null.");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "setMyLocationStyle mMap is null.");
            return;
        }
        // The style must carry an AMap MyLocationStyle; otherwise it is logged and the map is not
        // called, so it keeps its current style.
        Object object = hnMyLocationStyle.getMyLocationStyle();
        if (object instanceof MyLocationStyle) {
            mMap.setMyLocationStyle((MyLocationStyle) object);
        } else {
            Log.e(TAG, "error, setMyLocationStyle myLocationStyle is not MyLocationStyle!");
        }
    }

    /**
     * sets the maximum zoom value of the current map screen.
     * @param maxZoomLevel zoomLevel.
     */
    @Override
    public void setMaxZoomLevel(float maxZoomLevel) {
        if (mMap == null) {
            Log.e(TAG, "setMaxZoomLevel mMap is null.");
            return;
        }
        // The value goes to the map unchanged; nothing here compares it with the minimum set
        // through setMinZoomLevel.
        mMap.setMaxZoomLevel(maxZoomLevel);
    }

    /**
     * set the minimum zoom value for the current map screen.
     * @param minZoomLevel zoomLevel.
     */
    @Override
    public void setMinZoomLevel(float minZoomLevel) {
        if (mMap == null) {
            Log.e(TAG, "setMinZoomLevel mMap is null.");
            return;
        }
        // Passed unchanged, with no comparison against the maximum set through setMaxZoomLevel.
        mMap.setMinZoomLevel(minZoomLevel);
    }

    /**
     * set the type of the current map.
     * @param mapType maptype.
     */
    @Override
    public void setMapType(int mapType) {
        if (mMap == null) {
            Log.e(TAG, "setMapType mMap is null.");
            return;
        }
        // The int is passed through without any mapping between Hn and AMap values, so callers
        // must use the map's own type constants.
        mMap.setMapType(mapType);
    }

    /**
     * sets the position of the Logo label.
     * @param position position.
     */
    @Override
    public void setLogoPosition(int position) {
        if (mMap == null) {
            Log.e(TAG, "setLogoPosition mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setLogoPosition getUiSettings is null.");
            return;
        }
        // The position code is likewise handed over unchanged, so it must be a value the map's
        // UiSettings understands.
        uiSettings.setLogoPosition(position);

    }

    /**
     * force reloading of the map.
     */
    @Override
    public void reloadMap() {
        if (mMap == null) {
            Log.e(TAG, "reloadMap mMap is null.");
            return;
        }
        // Only the map reloads; listeners, sources and adapters stored in this class stay
        // registered as they are.
        mMap.reloadMap();
    }

    /**
     * enable or disable tilt gestures on the map.
     * @param enabled flag for enable
     */
    @Override
    public void setTiltGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setTiltGesturesEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setTiltGesturesEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setTiltGesturesEnabled(enabled);
    }

    /**
     * show or hide the 'compass' button on the map.
     * @param enabled flag for enable
     */
    @Override
    public void setCompassEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "setCompassEnabled mMap is null.");
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        if (uiSettings == null) {
            Log.e(TAG, "setCompassEnabled getUiSettings is null.");
            return;
        }
        uiSettings.setCompassEnabled(enabled);

    }

    /**
     * get the actual distance each pixel corresponds to at the current zoom level.
     * @return the distance per pixel, 0 if the map is missing.
     */
    @Override
    public float getScalePerPixel() {
        if (mMap == null) {
            Log.e(TAG, "getScalePerPixel mMap is null.");
            // Returns 0 without a map, so a caller cannot tell that case from a real zero scale by
            // the value alone.
            return 0;
        }
        return mMap.getScalePerPixel();
    }

    /**
     * set up the switch for custom Marker popup window.
     * @param adapter HnInfoWindowAdapter.
     */
    @Override
    public void setInfoWindowAdapter(HnInfoWindowAdapter adapter) {
        // Null is rejected, so once an adapter is set it can be replaced but not cleared through
        // this method.
        if (adapter == null) {
            Log.e(TAG, "setInfoWindowAdapter mMap adapter null");
            return;
        }
        if (mMap == null) {
            Log.e(TAG, "setInfoWindowAdapter mMap is null.");
            return;
        }
        mHnInfoWindowAdapter = adapter;
        mMap.setInfoWindowAdapter(mInfoWindowAdapter);
    }

    /**
     * set up window click events.
     * @param listener OnInfoWindowClickListener.
     */
    @Override
    public void setOnInfoWindowClickListener(HnOnInfoWindowClickListener listener) {
        // A null listener is logged yet stored, so after that info window clicks are logged and
        // ignored by the adapter.
        if (listener == null) {
            Log.e(TAG, "setOnInfoWindowClickListener listener is null");
        }
        if (mMap == null) {
            Log.e(TAG, "setOnInfoWindowClickListener mMap is null.");
            return;
        }
        mHnOnInfoWindowClickListener = listener;
        mMap.setOnInfoWindowClickListener(mOnInfoWindowClickListener);
    }
}
