/*
 * Checks under Robolectric that the Hn map wrappers (view, fragment, map, markers, overlays,
 * options, listeners and camera calls) pass their work to the AMap SDK objects behind them. setUp
 * builds one HnTextureMapView per test and creates it. It then attaches an AMapRecorder to that
 * view and keeps both the wrapper HnMap and the AMap of the view's first child. Most tests act on
 * the wrapper, then read the AMap's state or the arguments and results the recorder captured.
 * Listener tests go the other way: they take the AMap listener the wrapper registered, call it
 * directly and check what reaches the Hn callback.
 */
package com.hihonor.maplibapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapFragment;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;
import com.hihonor.maplib.MapLibApplication;
import com.hihonor.maplibapi.model.HnAlphaAnimation;
import com.hihonor.maplibapi.model.HnBitmapDescriptor;
import com.hihonor.maplibapi.model.HnBitmapDescriptorFactory;
import com.hihonor.maplibapi.model.HnCameraPosition;
import com.hihonor.maplibapi.model.HnCircleOptions;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnMarker;
import com.hihonor.maplibapi.model.HnMarkerOptions;
import com.hihonor.maplibapi.model.HnMyLocationStyle;
import com.hihonor.maplibapi.model.HnPolyline;
import com.hihonor.maplibapi.model.HnPolylineOptions;
import com.hihonor.maplibapi.model.HnTranslateAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private Application app;
    private HnTextureMapView view;
    private HnMap map;
    /**
     * The SDK map the wrapper drives; assertions read its state directly instead of going through
     * the wrapper.
     */
    private AMap aMap;
    /**
     * Used to read back the arguments (arg), return values (lastResult) and occurrence (called) of
     * AMap calls made through the wrapper.
     */
    private AMapRecorder recorder;

    /**
     * Initializer first, then the view, then onCreate, and only after that are the recorder
     * attached and both maps taken; every test starts from this state.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HnMapsInitializer.initialize();
        view = new HnTextureMapView(app);
        view.onCreate(null);
        recorder = AMapRecorder.attach(view);
        // The wrapper's first child is the SDK TextureMapView, whose AMap is the object the
        // wrapper forwards to.
        aMap = ((TextureMapView) view.getChildAt(0)).getMap();
        map = view.getMap();
    }

    @Test
    public void initializeHandsAMapTheHostsApplication() throws Exception {
        assertTrue(app instanceof MapLibApplication);
        assertSame(app, MapLibApplication.getApplication());
        assertSame(app, Class.forName("com.amap.api.mapcore.util.p").getField("a").get(null));
        // initialize is expected to leave the SDK protocol at 2.
        assertEquals(2, MapsInitializer.getProtocol());
        // The network flag passes straight through to MapsInitializer and is switched back on
        // before the test ends.
        HnMapsInitializer.setNetWorkEnable(false);
        assertFalse(MapsInitializer.getNetWorkEnable());
        HnMapsInitializer.setNetWorkEnable(true);
        assertTrue(MapsInitializer.getNetWorkEnable());
    }

    /**
     * All three constructors must create the SDK child at index 0 and survive the full lifecycle
     * in the order create, resume, save, low memory, pause, destroy.
     */
    @Test
    public void mapViewFromEveryConstructorGivesAWorkingMap() {
        List<HnTextureMapView> views = Arrays.asList(new HnTextureMapView(app),
            new HnTextureMapView(app, Robolectric.buildAttributeSet().build()),
            new HnTextureMapView(app, Robolectric.buildAttributeSet().build(), 0));
        for (HnTextureMapView each : views) {
            assertTrue(each.getChildAt(0) instanceof TextureMapView);
            each.onCreate(null);
            each.onResume();
            TextView child = new TextView(app);
            each.addView(child, new FrameLayout.LayoutParams(10, 10));
            // addView on the wrapper puts the child inside the SDK view at index 0, not directly
            // in the wrapper.
            assertSame(each.getChildAt(0), child.getParent());
            assertNotNull(each.getMap().addMarker(markerOptions(39.9, 116.4)));
            each.onSaveInstanceState(new android.os.Bundle());
            each.onLowMemory();
            each.onPause();
            each.onDestroy();
        }
    }

    /**
     * The fragment is never attached to an activity, yet its map must still accept a marker.
     */
    @Test
    public void mapFragmentGivesItsFragmentAndAWorkingMap() {
        HnMapFragment fragment = new HnMapFragment();
        assertTrue(fragment.getMapFragment() instanceof MapFragment);
        HnMarker marker = fragment.getMap().addMarker(markerOptions(31.2, 121.5));
        // The latitude given in the options (31.2) comes back from the marker's position.
        assertEquals(31.2, marker.getPosition().latitude, 1e-9);
    }

    @Test
    public void markerOptionsAndMarkerReachAMapsMarker() throws Exception {
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        HnMarkerOptions options = markerOptions(39.9, 116.4);
        options.title("Tiananmen");
        options.snippet("square");
        options.icon(red);
        options.visible(false);
        options.anchor(0.5f, 0.5f);
        options.setInfoWindowOffset(3, -4);
        assertEquals(116.4, options.getPosition().longitude, 1e-9);

        HnMarker marker = map.addMarker(options);
        // The AMap received the very MarkerOptions object the wrapper holds, so the info window
        // offset of 3 and -4 is read from that object.
        MarkerOptions sent = recorder.arg("addMarker", 0);
        assertSame(options.getMarkerOptions(), sent);
        assertEquals(3, sent.getInfoWindowOffsetX());
        assertEquals(-4, sent.getInfoWindowOffsetY());
        // getMarker exposes the SDK Marker untyped, so it is cast to check visibility, anchor,
        // icons and animation fields.
        Marker amapMarker = (Marker) marker.getMarker();
        assertEquals("Tiananmen", marker.getTitle());
        assertEquals("square", marker.getSnippet());
        assertFalse(amapMarker.isVisible());
        // The anchor (0.5, 0.5) from the options reaches the SDK marker as its vertical anchor
        // 0.5.
        assertEquals(0.5f, amapMarker.getAnchorV(), 0f);

        marker.setPosition(new HnLatLng(30.0, 120.0));
        assertEquals(120.0, marker.getPosition().longitude, 1e-9);
        marker.setObject("payload");
        assertEquals("payload", marker.getObject());
        HnBitmapDescriptor fromBitmap = new HnBitmapDescriptorFactory().fromBitmap(red);
        marker.setIcon(fromBitmap);
        // The descriptor the factory built becomes the SDK marker's first icon as the same object;
        // the view-based descriptor below replaces it the same way.
        assertSame(fromBitmap.getBitmapDescriptor(), amapMarker.getIcons().get(0));
        TextView label = new TextView(app);
        label.setText("P");
        HnBitmapDescriptor fromView = new HnBitmapDescriptorFactory().fromView(label);
        marker.setIcon(fromView);
        assertSame(fromView.getBitmapDescriptor(), amapMarker.getIcons().get(0));
        marker.setVisible(true);
        assertTrue(amapMarker.isVisible());
        marker.setAnchor(0.2f, 0.8f);
        assertEquals(0.2f, amapMarker.getAnchorU(), 0f);
        // Showing then hiding must leave the info window reported as not shown.
        marker.showInfoWindow();
        marker.hideInfoWindow();
        assertFalse(marker.isInfoWindowShown());
        // No assertion follows; the pixel position call only has to run on an unlaid-out view.
        marker.setPositionByPixels(100, 200);

        // For alpha only the type of the SDK animation is checked, because the wrapper is expected
        // to build a new AlphaAnimation, whereas the translate animation below is handed over as
        // its own instance.
        HnAlphaAnimation alpha = new HnAlphaAnimation(0f, 1f);
        alpha.setDuration(500);
        marker.setAnimation(alpha);
        // The SDK marker keeps its current animation in a private field, read here by reflection.
        assertTrue(field(amapMarker, "mCurAnimation") instanceof AlphaAnimation);
        HnTranslateAnimation translate = new HnTranslateAnimation(new HnLatLng(30.1, 120.1));
        translate.setDuration(500);
        marker.setAnimation(translate);
        assertSame(translate.getTranslateAnimation(), field(amapMarker, "mCurAnimation"));
        List<String> events = new ArrayList<>();
        // The Hn listener is wrapped in an SDK AnimationListener; the test takes that wrapper from
        // the marker after startAnimation and calls it to check that start and end arrive in
        // order.
        marker.setAnimationListener(new HnMarker.OnHnMarkerAnimationListener() {
            @Override
            public void onAnimationStart() {
                events.add("start");
            }

            @Override
            public void onAnimationEnd() {
                events.add("end");
            }
        });
        marker.startAnimation();
        Animation.AnimationListener handed = field(amapMarker, "mCurAnimationListener");
        handed.onAnimationStart();
        handed.onAnimationEnd();
        assertEquals(Arrays.asList("start", "end"), events);

        // remove on the wrapper must remove the SDK marker itself.
        marker.remove();
        assertTrue(amapMarker.isRemoved());
    }

    @Test
    public void polylinesAndCirclesReachAMap() {
        HnPolylineOptions options = new HnPolylineOptions();
        options.add(new HnLatLng(39.90, 116.40));
        options.addAll(Arrays.asList(new HnLatLng(39.91, 116.41), new HnLatLng(39.92, 116.42)));
        // The setters return the options, so they chain; colorValues is set but not asserted.
        options.width(8f).color(0xFFFF0000).setDottedLine(true);
        options.colorValues(Arrays.asList(0xFFFF0000, 0xFF00FF00));
        // One add plus an addAll of two gives three points, and index 2 is the last one added,
        // latitude 39.92.
        assertEquals(3, options.getPoints().size());
        assertEquals(39.92, options.getPoints().get(2).latitude, 1e-9);

        HnPolyline polyline = map.addPolyline(options);
        // The AMap gets the wrapper's own PolylineOptions object, and lastResult gives the
        // Polyline it returned.
        assertSame(options.getPolylineOptions(), recorder.arg("addPolyline", 0));
        Polyline drawn = recorder.lastResult("addPolyline");
        assertEquals(3, drawn.getPoints().size());
        assertTrue(drawn.isDottedLine());
        assertEquals(8f, drawn.getWidth(), 0f);
        // The SDK polyline has an id while drawn and null once the wrapper removes it.
        assertNotNull(drawn.getId());
        polyline.remove();
        assertNull(drawn.getId());

        HnCircleOptions circle = new HnCircleOptions();
        circle.center(new HnLatLng(39.9, 116.4)).radius(500).strokeWidth(2f).strokeColor(0xFF0000FF)
            .fillColor(0x330000FF);
        map.addCircle(circle);
        // The circle options carry radius 500, centre longitude 116.4 and fill colour 0x330000FF
        // unchanged.
        CircleOptions sent = recorder.arg("addCircle", 0);
        assertEquals(500, sent.getRadius(), 0);
        assertEquals(116.4, sent.getCenter().longitude, 1e-9);
        assertEquals(0x330000FF, sent.getFillColor());
    }

    @Test
    public void controlsAndSettingsReachAMap() throws Exception {
        UiSettings ui = aMap.getUiSettings();
        // The UiSettings delegate is also recorded so that setLogoBottomMargin can be checked
        // through its argument.
        AMapRecorder uiRecorder = AMapRecorder.wrap(ui, "uiSettingsDelegate", IUiSettings.class);
        map.setZoomControlsEnabled(false);
        map.setScaleControlsEnabled(true);
        map.setCompassEnabled(true);
        map.setMyLocationButtonEnabled(true);
        assertFalse(ui.isZoomControlsEnabled());
        assertTrue(ui.isScaleControlsEnabled() && ui.isCompassEnabled() && ui.isMyLocationButtonEnabled());
        // Disabling all gestures turns off scroll, zoom and rotate together; each one, plus tilt,
        // is then switched back on by its own setter.
        map.setAllGesturesEnabled(false);
        assertFalse(ui.isScrollGesturesEnabled() || ui.isZoomGesturesEnabled() || ui.isRotateGesturesEnabled());
        map.setZoomGesturesEnabled(true);
        map.setScrollGesturesEnabled(true);
        map.setRotateGesturesEnabled(true);
        map.setTiltGesturesEnabled(true);
        assertTrue(ui.isScrollGesturesEnabled() && ui.isZoomGesturesEnabled() && ui.isRotateGesturesEnabled()
            && ui.isTiltGesturesEnabled());
        map.setLogoPosition(HnMap.LOGO_POSITION_BOTTOM_RIGHT);
        // The Hn logo constant is compared with the SDK value, so the wrapper has to pass it
        // through unchanged.
        assertEquals(HnMap.LOGO_POSITION_BOTTOM_RIGHT, ui.getLogoPosition());
        map.setLogoBottomMargin(40);
        assertEquals(40, (int) uiRecorder.arg("setLogoBottomMargin", 0));

        map.setMapType(HnMap.MAP_TYPE_SATELLITE);
        // The Hn satellite type must arrive as AMap's satellite type.
        assertEquals(AMap.MAP_TYPE_SATELLITE, aMap.getMapType());
        map.setMaxZoomLevel(15f);
        map.setMinZoomLevel(5f);
        // Zoom limits are checked through the recorded arguments, 15 and 5.
        assertEquals(15f, (float) recorder.arg("setMaxZoomLevel", 0), 0f);
        assertEquals(5f, (float) recorder.arg("setMinZoomLevel", 0), 0f);

        HnMyLocationStyle style = new HnMyLocationStyle();
        style.setMyLocationType(HnMyLocationStyle.LOCATION_TYPE_FOLLOW);
        style.setInterval(3000);
        style.setStrokeWidth(2f);
        style.setStrokeColor(0xFF0000FF);
        style.setRadiusFillColor(0x220000FF);
        style.setAnchor(0.5f, 0.5f);
        style.setMyLocationIcon(new HnBitmapDescriptorFactory().fromBitmap(
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        map.setMyLocationStyle(style);
        MyLocationStyle sent = recorder.arg("setMyLocationStyle", 0);
        // The AMap receives the style's own MyLocationStyle, so the follow type, 3000 ms interval,
        // fill colour and icon are read from it.
        assertSame(style.getMyLocationStyle(), sent);
        assertEquals(MyLocationStyle.LOCATION_TYPE_FOLLOW, sent.getMyLocationType());
        assertEquals(3000, sent.getInterval());
        assertEquals(0x220000FF, sent.getRadiusFillColor());
        assertNotNull(sent.getMyLocationIcon());
        map.setMyLocationEnabled(true);
        assertTrue((boolean) recorder.arg("setMyLocationEnabled", 0));

        map.clear();
        map.reloadMap();
        map.runOnDrawFrame();
        // runOnDrawFrame shows up on the AMap as a setRunLowFrame call.
        assertTrue(recorder.called("clear") && recorder.called("reloadMap") && recorder.called("setRunLowFrame"));
        float scale = map.getScalePerPixel();
        // The scale comes straight from the AMap's return value, so the two must be equal exactly.
        assertEquals((float) recorder.lastResult("getScalePerPixel"), scale, 0f);
    }

    @Test
    public void mapEventsReachTheHnListenersConverted() {
        List<Object> got = new ArrayList<>();
        // got collects every converted callback value in order; the index checks below depend on
        // that order.
        map.setOnMapClickListener(got::add);
        AMap.OnMapClickListener click = recorder.arg("setOnMapClickListener", 0);
        // A click with a null LatLng adds nothing: after it, one click at 30.5 and one long click
        // at 121.5, got holds just two items.
        click.onMapClick(null);
        click.onMapClick(new LatLng(30.5, 120.5));
        map.setOnMapLongClickListener(got::add);
        ((AMap.OnMapLongClickListener) recorder.arg("setOnMapLongClickListener", 0))
            .onMapLongClick(new LatLng(31.5, 121.5));
        assertEquals(2, got.size());
        assertEquals(30.5, ((HnLatLng) got.get(0)).latitude, 1e-9);
        assertEquals(121.5, ((HnLatLng) got.get(1)).longitude, 1e-9);

        Marker clicked = aMap.addMarker(new MarkerOptions().title("clicked").position(new LatLng(30, 120)));
        map.setOnMarkerClickListener(null);
        // Even with a null Hn listener the wrapper registers an AMap listener, and it reports the
        // click as not handled.
        AMap.OnMarkerClickListener markerClick = recorder.arg("setOnMarkerClickListener", 0);
        assertFalse(markerClick.onMarkerClick(clicked));
        map.setOnMarkerClickListener(marker -> "clicked".equals(marker.getTitle()));
        // The AMap listener taken before the new Hn listener was set now returns true, so the
        // registered listener must delegate to whichever Hn listener is current.
        assertTrue(markerClick.onMarkerClick(clicked));

        View window = new View(app);
        map.setInfoWindowAdapter(new HnInfoWindowAdapter() {
            @Override
            public View getInfoWindow(HnMarker marker) {
                return "clicked".equals(marker.getTitle()) ? window : null;
            }

            @Override
            public View getInfoContents(HnMarker marker) {
                return null;
            }
        });
        // The adapter passes the SDK marker in wrapped, so the Hn adapter sees its title and
        // returns the window as the same object; null contents pass through as null.
        AMap.InfoWindowAdapter adapter = recorder.arg("setInfoWindowAdapter", 0);
        assertSame(window, adapter.getInfoWindow(clicked));
        assertNull(adapter.getInfoContents(clicked));
        map.setOnInfoWindowClickListener(marker -> got.add(marker.getMarker()));
        ((AMap.OnInfoWindowClickListener) recorder.arg("setOnInfoWindowClickListener", 0)).onInfoWindowClick(clicked);
        // The click listener added marker.getMarker(), which must be the SDK marker that was
        // clicked, at index 2.
        assertSame(clicked, got.get(2));

        map.setOnCameraChangeListener(new HnOnCameraChangeListener() {
            @Override
            public void onCameraChange(HnCameraPosition position) {
                got.add(position.getZoom());
            }

            @Override
            public void onCameraChangeFinish(HnCameraPosition position) {
                got.add(position.getTarget().latitude);
            }
        });
        AMap.OnCameraChangeListener camera = recorder.arg("setOnCameraChangeListener", 0);
        camera.onCameraChange(new CameraPosition(new LatLng(32.0, 122.0), 11f, 0f, 0f));
        camera.onCameraChangeFinish(new CameraPosition(new LatLng(33.0, 123.0), 12f, 0f, 0f));
        // Index 3 is the zoom 11 from onCameraChange and index 4 the latitude 33.0 from
        // onCameraChangeFinish.
        assertEquals(Arrays.asList(11f, 33.0), got.subList(3, 5));

        map.setOnMapLoadedListener(() -> got.add("loaded"));
        ((AMap.OnMapLoadedListener) recorder.arg("setOnMaploadedListener", 0)).onMapLoaded();
        Bitmap shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        map.getMapScreenShot(new HnOnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                got.add(bitmap);
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                got.add(status);
            }
        });
        AMap.OnMapScreenShotListener screenShot = recorder.arg("getMapScreenShot", 0);
        screenShot.onMapScreenShot(shot);
        screenShot.onMapScreenShot(shot, 1);
        // Indexes 5 to 7 hold the loaded marker, the same bitmap and the status 1, in call order.
        assertEquals(Arrays.asList("loaded", shot, 1), got.subList(5, 8));
    }

    @Test
    public void cameraMovesHandAMapTheirUpdates() {
        // Each update helper call reads the first argument of the latest recorded call, so every
        // check sees the update just sent.
        map.moveCamera(new HnLatLng(30, 120), 12f);
        assertEquals(new CameraPosition(new LatLng(30, 120), 12f, Float.NaN, Float.NaN).target,
            update("moveCamera").cameraPosition.target);
        assertEquals(12f, update("moveCamera").zoom, 0f);
        map.moveCamera(new HnLatLng(30, 120), 12f, 30f, 90f);
        assertEquals(30f, update("moveCamera").tilt, 0f);
        assertEquals(90f, update("moveCamera").bearing, 0f);
        // With only a point, the update carries a geoPoint and leaves zoom as NaN.
        map.moveCamera(new HnLatLng(31, 121));
        assertNotNull(update("moveCamera").geoPoint);
        assertTrue(Float.isNaN(update("moveCamera").zoom));
        map.moveCamera(13f);
        assertEquals(13f, update("moveCamera").zoom, 0f);

        map.animateCamera(new HnLatLng(30, 120), 14f);
        assertEquals(14f, update("animateCamera").zoom, 0f);
        map.animateCamera(new HnLatLng(30, 120), 14f, 20f);
        assertEquals(20f, update("animateCamera").bearing, 0f);
        // The second point becomes the bounds' southwest corner and the padding 10 reaches
        // paddingLeft.
        map.animateCamera(new HnLatLng(31, 121), new HnLatLng(30, 120), 10);
        assertEquals(new LatLng(30, 120), update("animateCamera").bounds.southwest);
        assertEquals(10, update("animateCamera").paddingLeft);
        // Bounds from a list take the highest latitude (31) and the highest longitude (122) as the
        // northeast corner.
        map.animateCamera(Arrays.asList(new HnLatLng(30, 122), new HnLatLng(31, 120), new HnLatLng(30.5, 121)), 20);
        assertEquals(new LatLng(31, 122), update("animateCamera").bounds.northeast);
        // An empty list leaves the last update at northeast (31, 122), so the call sends no new
        // update.
        map.animateCamera(new ArrayList<>(), 20);
        assertEquals(new LatLng(31, 122), update("animateCamera").bounds.northeast);
        map.animateCamera(45f, 300);
        // The duration 300 is passed to the duration-and-callback call as a long at index 1.
        assertEquals(300L, (long) recorder.arg("animateCameraWithDurationAndCallback", 1));

        List<String> told = new ArrayList<>();
        map.animateCamera(new HnLatLng(30, 120), 15f, 500, new HnCancelableCallback() {
            @Override
            public void onFinish() {
                told.add("finish");
            }

            @Override
            public void onCancel() {
                told.add("cancel");
            }
        });
        assertEquals(15f, update("animateCameraWithDurationAndCallback").zoom, 0f);
        assertEquals(500L, (long) recorder.arg("animateCameraWithDurationAndCallback", 1));
        AMap.CancelableCallback handed = recorder.arg("animateCameraWithDurationAndCallback", 2);
        // Cleared so that only the calls made through the handed AMap callback are counted.
        told.clear();
        handed.onFinish();
        handed.onCancel();
        assertEquals(Arrays.asList("finish", "cancel"), told);

        HnCameraPosition position = map.getCameraPosition();
        // The wrapper's position must match what the AMap actually returned for zoom and target.
        CameraPosition fromAMap = recorder.lastResult("getCameraPosition");
        assertEquals(fromAMap.zoom, position.getZoom(), 0f);
        assertEquals(fromAMap.target.latitude, position.getTarget().latitude, 1e-9);
    }

    @Test
    public void projectionAnswersAreAMapsWrapped() {
        LatLng point = new LatLng(30, 120);
        // Projection results must equal the AMap projection's for the same inputs, and a null
        // point gives null.
        assertEquals(aMap.getProjection().toScreenLocation(point), map.toScreenLocation(new HnLatLng(30, 120)));
        LatLng back = aMap.getProjection().fromScreenLocation(new Point(5, 6));
        assertEquals(back.latitude, map.fromScreenLocation(new Point(5, 6)).latitude, 1e-9);
        assertNull(map.toScreenLocation(null));
        LatLng southwest = aMap.getProjection().getVisibleRegion().latLngBounds.southwest;
        assertEquals(southwest.longitude, map.getVisibleRegionToLatLngBounds().southwest.longitude, 1e-9);
    }

    @Test
    public void builtCameraPositionReportsWhatItWasGiven() {
        // A builder started from null has no base; one started from built copies its target and
        // overrides only the zoom.
        HnCameraPosition built = new HnCameraPosition.Builder(null).target(new HnLatLng(30, 120)).zoom(12f)
            .tilt(30f).bearing(90f).build();
        assertEquals(30.0, built.getTarget().latitude, 1e-9);
        assertEquals(12f, built.getZoom(), 0f);
        assertEquals(30f, built.getTilt(), 0f);
        assertEquals(90f, built.getBearing(), 0f);
        HnCameraPosition copy = new HnCameraPosition.Builder(built).zoom(13f).build();
        assertEquals(120.0, copy.getTarget().longitude, 1e-9);
        assertEquals(13f, copy.getZoom(), 0f);
    }

    /**
     * The first argument of the latest call is a CameraUpdate, whose factory delegate exposes
     * zoom, tilt, bearing, target, bounds and padding.
     */
    private AbstractCameraUpdateMessage update(String method) {
        return ((CameraUpdate) recorder.arg(method, 0)).getCameraUpdateFactoryDelegate();
    }

    private static HnMarkerOptions markerOptions(double lat, double lng) {
        HnMarkerOptions options = new HnMarkerOptions();
        options.position(new HnLatLng(lat, lng));
        return options;
    }

    /**
     * getDeclaredField searches only the runtime class, not its superclasses, so the name must be
     * declared there.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
