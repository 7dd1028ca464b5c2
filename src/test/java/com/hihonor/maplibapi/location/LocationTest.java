/*
 * Tests the Hn location client, its options, location sources on the map and LocationClientImpl
 * under Robolectric. setUp grants the location permissions and enables the GPS provider. fix then
 * feeds fixes through the shadow LocationManager, settle runs every looper between them, and
 * gpsFixes keeps only the callbacks whose provider is gps. Each test sets options or listeners,
 * starts the client, pushes fixes with fixesUntil or fix, and checks what the Hn listener or the
 * AMap received.
 */
package com.hihonor.maplibapi.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.hihonor.maplib.location.LocationClientImpl;
import com.hihonor.maplibapi.HnLocationSource;
import com.hihonor.maplibapi.HnLocationSource2;
import com.hihonor.maplibapi.HnMap;
import com.hihonor.maplibapi.HnOnLocationChangedListener;
import com.hihonor.maplibapi.HnTextureMapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        // Without an enabled GPS provider the simulated fixes below would not be delivered.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void locationClientDeliversGpsFixesUntilStopped() {
        HnMapLocationClientOption option = new HnMapLocationClientOption();
        option.setInterval(1000);
        // Mode 1 must arrive as the SDK's Hight_Accuracy mode.
        option.setLocationMode(1);
        option.setGpsFirst(true);
        option.setGpsFirstTimeout(5000);
        option.setNeedAddress(false);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        option.setWifiScan(false);
        option.setWifiActiveScan(false);
        option.setLocationCacheEnable(false);
        option.setHttpTimeOut(3000);
        // The option exposes the SDK option it writes into, so each value set above can be read
        // back from it.
        AMapLocationClientOption sent = (AMapLocationClientOption) option.getLocationClientOption();
        assertEquals(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy, sent.getLocationMode());
        assertTrue(sent.isGpsFirst());
        assertEquals(5000, sent.getGpsFirstTimeout());
        assertFalse(sent.isNeedAddress() || sent.isWifiScan() || sent.isLocationCacheEnable());
        assertEquals(3000, sent.getHttpTimeOut());

        List<HnMapLocation> got = new ArrayList<>();
        HnMapLocationClient client = new HnMapLocationClient(app);
        client.setLocationOption(option);
        client.setLocationListener(got::add);
        client.startLocation();
        // Fixes step north by 0.001 from 39.9, so the first GPS fix stays within 0.05 of 39.9.
        List<HnMapLocation> gps = fixesUntil(got, 2);
        HnMapLocation first = gps.get(0);
        assertEquals(HnMapLocation.LOCATION_TYPE_GPS, first.getLocationType());
        assertEquals(0, first.getErrorCode());
        assertEquals("success", first.getErrorInfo());
        // The Hn location wraps the SDK AMapLocation, and its latitude must be the wrapped one's.
        AMapLocation behind = (AMapLocation) first.getAMapLocation();
        assertEquals(behind.getLatitude(), first.getLatitude(), 0);
        assertEquals(39.9, first.getLatitude(), 0.05);
        assertEquals(116.400, first.getLongitude(), 0.01);

        client.stopLocation();
        // A fix the SDK posted before the stop may still arrive; count after it.
        settle();
        int delivered = gpsFixes(got).size();
        // After stopLocation, a new fix adds nothing to the count taken after settling.
        fix(39.95);
        assertEquals(delivered, gpsFixes(got).size());
        client.startLocation();
        // Restarting and then unregistering with null leaves the next fix with no listener, so the
        // count stays the same.
        client.unRegisterLocationListener(null);
        fix(39.96);
        assertEquals(delivered, gpsFixes(got).size());
        client.onDestroy();
    }

    @Test
    public void locationSourcesPassPushedLocationsToTheMap() {
        HnMapLocationClient client = new HnMapLocationClient(app);
        client.startLocation();
        // Form 1 registers through setLocationSource and form 2 through setLocationSource2;
        // RecordingSource serves both.
        for (int form = 1; form <= 2; form++) {
            HnTextureMapView view = new HnTextureMapView(app);
            view.onCreate(null);
            HnMap map = view.getMap();
            AMap aMap = ((TextureMapView) view.getChildAt(0)).getMap();
            RecordingSource source = new RecordingSource();
            if (form == 1) {
                map.setLocationSource(source);
            } else {
                map.setLocationSource2(source);
            }
            map.setMyLocationEnabled(true);
            // Enabling my location activates the source, which stores the map's listener.
            assertNotNull(source.listener);
            List<HnMapLocation> pushed = new ArrayList<>();
            // Each client fix is recorded and then pushed to the map through the source's
            // listener.
            client.setLocationListener(location -> {
                pushed.add(location);
                source.listener.onLocationChanged(location);
            });
            List<HnMapLocation> gps = fixesUntil(pushed, 1);
            // The AMap's my location must hold the latitude of the last fix pushed.
            assertEquals(gps.get(gps.size() - 1).getLatitude(), aMap.getMyLocation().getLatitude(), 1e-9);

            Location before = aMap.getMyLocation();
            source.listener.onLocationChanged(new HnMapLocation());
            // An empty HnMapLocation does not replace the AMap's current location object.
            assertSame(before, aMap.getMyLocation());
            map.setMyLocationEnabled(false);
            // Disabling my location must deactivate the source.
            assertTrue(source.deactivated);
        }
        client.onDestroy();
    }

    @Test
    public void clientRulesForModesAndEarlyListeners() {
        HnMapLocationClientOption option = new HnMapLocationClientOption();
        // The SDK option is taken before the mode changes and still shows them, so the wrapper
        // writes into this one object.
        AMapLocationClientOption sent = (AMapLocationClientOption) option.getLocationClientOption();
        option.setLocationMode(2);
        assertEquals(AMapLocationClientOption.AMapLocationMode.Battery_Saving, sent.getLocationMode());
        // Mode 7 also ends up as Battery_Saving.
        option.setLocationMode(7);
        assertEquals(AMapLocationClientOption.AMapLocationMode.Battery_Saving, sent.getLocationMode());

        List<HnMapLocation> got = new ArrayList<>();
        LocationClientImpl early = new LocationClientImpl();
        // The listener is set before init, and the two fixes that follow reach nobody; only after
        // it is set again after init does a fix arrive.
        early.setLocationListener(got::add);
        early.init(app);
        early.startLocation();
        fix(39.9);
        fix(39.91);
        assertTrue(got.isEmpty());
        early.setLocationListener(got::add);
        fixesUntil(got, 1);
        early.onDestroy();

        HnMapLocation empty = new HnMapLocation(null);
        // Wrapping null gives no SDK location and the invalid location type.
        assertNull(empty.getAMapLocation());
        assertEquals(HnMapLocation.LOCATION_TYPE_INVALID, empty.getLocationType());
    }

    /**
     * Simulates GPS fixes, each a little further north, until the listener has at least count of
     * them; the SDK drops fixes while it starts and repeats the last one each interval, so how many
     * that takes varies. Twenty fixes at most.
     */
    private List<HnMapLocation> fixesUntil(List<HnMapLocation> got, int count) {
        // At most 20 tries, latitudes 39.900 to 39.919.
        for (int i = 0; i < 20 && gpsFixes(got).size() < count; i++) {
            fix(39.9 + i * 0.001);
        }
        assertTrue(gpsFixes(got).size() >= count);
        return gpsFixes(got);
    }

    /** A GPS fix on the device at the given latitude, with time for the SDK before and after it. */
    private void fix(double latitude) {
        settle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(116.4);
        location.setAccuracy(5);
        // Both wall time and elapsed time are set so the fix looks current.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        settle();
    }

    /** Two seconds on every looper, so that a fix is not too soon after the last, and the SDK's threads run. */
    private static void settle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Idling each looper for two seconds advances its clock and runs what was due in that
            // time.
            shadowOf(looper).idleFor(Duration.ofSeconds(2));
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Anything posted to the main looper during the sleep runs now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Network location can't run here; its error callbacks come first and are left out. */
    private static List<HnMapLocation> gpsFixes(List<HnMapLocation> got) {
        List<HnMapLocation> gps = new ArrayList<>();
        for (HnMapLocation location : got) {
            if ("gps".equals(location.getProvider())) {
                gps.add(location);
            }
        }
        return gps;
    }

    /**
     * Implements both source interfaces so the same class serves either registration form; it
     * keeps the listener it was given and records whether deactivate was called.
     */
    private static final class RecordingSource implements HnLocationSource, HnLocationSource2 {
        HnOnLocationChangedListener listener;
        boolean deactivated;

        @Override
        public void activate(HnOnLocationChangedListener onLocationChangedListener) {
            listener = onLocationChangedListener;
        }

        @Override
        public void deactivate() {
            deactivated = true;
        }
    }
}
