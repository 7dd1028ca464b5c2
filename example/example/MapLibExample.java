/*
 * Drives the library's facades end to end under Robolectric and prints each result. It builds a
 * map view with a marker and a polyline, then computes a distance and a coordinate conversion.
 * Next it runs reverse geocoding, a POI search and a driving route against the service AMapWebStub
 * starts, and last it feeds simulated GPS fixes through the location client. Each asynchronous
 * search writes its answer into an AtomicReference that await polls while draining the main
 * looper. Teardown stops the location client first and destroys the map view last.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import amapstub.AMapWebStub;

import com.hihonor.maplib.MapLibApplication;
import com.hihonor.maplibapi.HnCoordType;
import com.hihonor.maplibapi.HnMap;
import com.hihonor.maplibapi.HnMapUtils;
import com.hihonor.maplibapi.HnMapsInitializer;
import com.hihonor.maplibapi.HnOnGeocodeSearchListener;
import com.hihonor.maplibapi.HnOnPoiSearchListener;
import com.hihonor.maplibapi.HnTextureMapView;
import com.hihonor.maplibapi.location.HnMapLocation;
import com.hihonor.maplibapi.location.HnMapLocationClient;
import com.hihonor.maplibapi.location.HnMapLocationClientOption;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnMarker;
import com.hihonor.maplibapi.model.HnMarkerOptions;
import com.hihonor.maplibapi.model.HnPolylineOptions;
import com.hihonor.maplibapi.services.HnCoordinateConverter;
import com.hihonor.maplibapi.services.HnGeocodeResult;
import com.hihonor.maplibapi.services.HnGeocodeSearch;
import com.hihonor.maplibapi.services.HnLatLonPoint;
import com.hihonor.maplibapi.services.HnPoiItem;
import com.hihonor.maplibapi.services.HnPoiResult;
import com.hihonor.maplibapi.services.HnPoiSearch;
import com.hihonor.maplibapi.services.HnRegeocodeResult;
import com.hihonor.maplibapi.services.route.HnDrivePath;
import com.hihonor.maplibapi.services.route.HnDriveRouteResult;
import com.hihonor.maplibapi.services.route.HnDriveStep;
import com.hihonor.maplibapi.services.route.HnRouteSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An app's part, run under Robolectric as the Android host: it uses the library's facades and
 * prints what each step returned. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLibExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        print("application created by the host", MapLibApplication.getApplication().getClass().getName());

        // Initialization comes first, and the view gets onCreate and onResume before getMap,
        // following the lifecycle methods ITextureMapView declares.
        HnMapsInitializer.initialize();
        HnTextureMapView mapView = new HnTextureMapView(app);
        mapView.onCreate(null);
        mapView.onResume();
        HnMap map = mapView.getMap();
        print("camera zoom of the map from the map view", map.getCameraPosition().getZoom());

        HnLatLng tiananmen = new HnLatLng(39.908692, 116.397477);
        HnLatLng guomao = new HnLatLng(39.909474, 116.460772);
        HnMarkerOptions markerOptions = new HnMarkerOptions();
        markerOptions.position(tiananmen);
        markerOptions.title("天安门");
        HnMarker marker = map.addMarker(markerOptions);
        print("marker", marker.getTitle() + " at " + marker.getPosition().latitude + "," + marker.getPosition().longitude);

        HnPolylineOptions line = new HnPolylineOptions();
        // Three points, so getPoints().size() gives 3 and the line prints as "true, 3 points" when
        // addPolyline returns non-null.
        line.addAll(Arrays.asList(tiananmen, new HnLatLng(39.913811, 116.410886), guomao));
        line.width(6f);
        print("polyline added", (map.addPolyline(line) != null) + ", " + line.getPoints().size() + " points");

        print("distance Tiananmen to Guomao (m)", HnMapUtils.calculateLineDistance(tiananmen, guomao));
        // hwFrom names the source system and hwCoord the point; hwConvert then returns the
        // converted HnLatLng.
        HnLatLng converted = new HnCoordinateConverter(app).hwFrom(HnCoordType.GPS)
            .hwCoord(new HnLatLng(39.9, 116.4)).hwConvert();
        print("GPS 39.9,116.4 in AMap coordinates", converted.latitude + "," + converted.longitude);

        // All three searches run inside this block, so the service is up while they are sent and
        // is closed afterwards even if an await throws.
        try (AMapWebStub webService = AMapWebStub.start()) {
            // Captured locals must be effectively final, so the listener writes into this holder;
            // null means no answer yet, which await tests for.
            AtomicReference<HnRegeocodeResult> address = new AtomicReference<>();
            HnGeocodeSearch geocodeSearch = new HnGeocodeSearch(app);
            geocodeSearch.setOnGeocodeSearchListener(new HnOnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(HnRegeocodeResult result, int code) {
                    // Stored whatever the code is; a null result would leave await spinning until
                    // it throws.
                    address.set(result);
                }

                @Override
                public void onGeocodeSearched(HnGeocodeResult result, int code) {
                }
            });
            // Radius 200 around the point, with HnGeocodeSearch.AMAP as the coordinate type; the
            // call returns at once and the answer comes through the listener.
            geocodeSearch.getFromLocationAsyn(new HnLatLonPoint(39.9087, 116.3975), 200, HnGeocodeSearch.AMAP);
            HnRegeocodeResult regeocode = await(address);
            print("address of 39.9087,116.3975", regeocode.getFormatAddress() + " (" + regeocode.getCityCode() + ")");

            AtomicReference<HnPoiResult> pois = new AtomicReference<>();
            HnPoiSearch poiSearch = new HnPoiSearch(app);
            poiSearch.setQuery("咖啡", "", "010");
            poiSearch.setOnPoiSearchListener(new HnOnPoiSearchListener() {
                @Override
                public void onPoiSearched(HnPoiResult result, int code) {
                    pois.set(result);
                }

                @Override
                public void onPoiItemSearched(HnPoiItem item, int code) {
                }
            });
            poiSearch.searchPOIAsyn();
            List<String> titles = new ArrayList<>();
            for (HnPoiItem item : await(pois).getPois()) {
                titles.add(item.getTitle());
            }
            print("coffee in Beijing", titles);

            AtomicReference<HnDriveRouteResult> route = new AtomicReference<>();
            HnRouteSearch routeSearch = new HnRouteSearch(app);
            routeSearch.setRouteSearchListener((result, code) -> route.set(result));
            // Same endpoints as the marker and polyline, drivingMode 0, and no pass points, avoid
            // polygons or avoided road.
            routeSearch.calculateDriveRouteAsyn(new HnLatLonPoint(39.908692, 116.397477),
                new HnLatLonPoint(39.909474, 116.460772), 0, null, null, null);
            // Only the first path is shown; an empty path list would throw
            // IndexOutOfBoundsException here.
            HnDrivePath path = await(route).getPaths().get(0);
            StringBuilder steps = new StringBuilder();
            for (HnDriveStep step : path.getSteps()) {
                // Each instruction gets a leading slash, so two steps A and B print as "... s / A
                // / B".
                steps.append(" / ").append(step.getInstruction());
            }
            print("driving route", path.getDistance() + " m, " + path.getDuration() + " s" + steps);
        }

        // Grants both location permissions and enables GPS on Robolectric's shadow LocationManager
        // before the client starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager device = app.getSystemService(LocationManager.class);
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<HnMapLocation> fixes = new ArrayList<>();
        HnMapLocationClient locationClient = new HnMapLocationClient(app);
        HnMapLocationClientOption option = new HnMapLocationClientOption();
        // Interval of 1000, shorter than the two seconds each looper is idled per simulated fix;
        // no address is asked for, since only coordinates are printed.
        option.setInterval(1000);
        option.setNeedAddress(false);
        locationClient.setLocationOption(option);
        // The SDK repeats the last fix each interval, and network location can't run here.
        locationClient.setLocationListener(location -> {
            // Example: fixes at 39.9, 39.9 again and 39.901 keep two entries, as the repeat
            // matches the last kept latitude.
            if ("gps".equals(location.getProvider())
                && (fixes.isEmpty() || fixes.get(fixes.size() - 1).getLatitude() != location.getLatitude())) {
                fixes.add(location);
            }
        });
        locationClient.startLocation();
        // Stops after two kept fixes or 20 tries; latitude grows by 0.001 per try (i=0 gives 39.9,
        // i=1 gives 39.901), so each fix passes the filter.
        for (int i = 0; i < 20 && fixes.size() < 2; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9 + i * 0.001);
            fix.setLongitude(116.4);
            // Accuracy, wall time and elapsed-realtime are all set, which Android's
            // Location.isComplete requires.
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(device).simulateLocation(fix);
            // Idling every looper, not only the main one, runs callbacks queued on any looper
            // thread; the 100 ms sleep lets other threads post.
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idleFor(Duration.ofSeconds(2));
            }
            Thread.sleep(100);
        }
        for (HnMapLocation fix : fixes) {
            print("location", fix.getProvider() + " " + fix.getLatitude() + "," + fix.getLongitude()
                + " type " + fix.getLocationType() + " error " + fix.getErrorCode());
        }
        locationClient.stopLocation();
        locationClient.onDestroy();
        mapView.onDestroy();
    }

    private static void print(String step, Object result) {
        System.out.println("[example] " + step + ": " + result);
    }

    /** The search SDK answers on the main looper; ten seconds at most. */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        // 1000 rounds of a 10 ms sleep give the ten seconds, plus idle time; each round runs tasks
        // queued on the main looper so a posted callback can fire.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (answer.get() == null) {
            throw new IllegalStateException("no answer in ten seconds");
        }
        return answer.get();
    }
}
