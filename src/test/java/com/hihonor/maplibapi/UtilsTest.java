/*
 * Checks HnCoordinateConverter, HnMapUtils and HnLatLngBounds under Robolectric against the AMap
 * SDK or the shadow application. Each test builds its input, calls the Hn helper and compares the
 * result with the SDK's answer for the same values, or with the activities the shadow recorded as
 * started.
 */
package com.hihonor.maplibapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnLatLngBounds;
import com.hihonor.maplibapi.services.HnCoordinateConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void converterGivesAMapsConversionForEachType() {
        // valueOf(type.name()) throws unless each HnCoordType has an SDK CoordType of the same
        // name, so the loop also checks that the enums match by name.
        for (HnCoordType type : HnCoordType.values()) {
            HnLatLng converted = new HnCoordinateConverter(app).hwFrom(type).hwCoord(new HnLatLng(39.9, 116.4))
                .hwConvert();
            LatLng expected = new CoordinateConverter(app)
                .from(CoordinateConverter.CoordType.valueOf(type.name())).coord(new LatLng(39.9, 116.4)).convert();
            assertEquals(type.name(), expected.latitude, converted.latitude, 1e-9);
            assertEquals(type.name(), expected.longitude, converted.longitude, 1e-9);
        }
        HnLatLng fromGps = new HnCoordinateConverter(app).hwFrom(HnCoordType.GPS).hwCoord(new HnLatLng(39.9, 116.4))
            .hwConvert();
        // GPS conversion has to shift the point by more than 1e-4 degrees, so the equality above
        // cannot pass by returning the input.
        assertTrue(Math.abs(fromGps.latitude - 39.9) > 1e-4);
    }

    @Test
    public void distanceIsAMapsAndZeroWithoutAPoint() {
        HnLatLng tiananmen = new HnLatLng(39.908692, 116.397477);
        HnLatLng guomao = new HnLatLng(39.909474, 116.460772);
        float distance = HnMapUtils.calculateLineDistance(tiananmen, guomao);
        // A delta of 0 requires the exact SDK result; for these two points it lies between 5 and 6
        // km.
        assertEquals(AMapUtils.calculateLineDistance(new LatLng(39.908692, 116.397477),
            new LatLng(39.909474, 116.460772)), distance, 0f);
        assertTrue(distance > 5000 && distance < 6000);
        // A missing point yields 0 rather than an exception.
        assertEquals(0f, HnMapUtils.calculateLineDistance(tiananmen, null), 0f);
    }

    @Test
    public void boundsContainWhatLiesBetweenTheirCorners() {
        // Southwest (39.8, 116.3) and northeast (40.0, 116.5) enclose (39.9, 116.4) but not (31.2,
        // 121.5), and null is never contained.
        HnLatLngBounds bounds = new HnLatLngBounds(new HnLatLng(39.8, 116.3), new HnLatLng(40.0, 116.5));
        assertTrue(bounds.contains(new HnLatLng(39.9, 116.4)));
        assertFalse(bounds.contains(new HnLatLng(31.2, 121.5)));
        assertFalse(bounds.contains(null));
    }

    @Test
    public void navigationStartsTheAMapAppOrSendsTheUserToGetIt() {
        HnMapUtils.openMapNavi(new HnLatLng(39.9, 116.4), app);
        // While the AMap app package is not installed, navigation starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amapApp);
        HnMapUtils.openMapNavi(new HnLatLng(39.9, 116.4), app);
        // Once the package exists, the intent targets it and carries lat and lon in its data
        // string.
        Intent navigation = shadowOf(app).getNextStartedActivity();
        assertNotNull(navigation);
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("lat=39.9")
            && navigation.getDataString().contains("lon=116.4"));

        HnMapUtils.getLatestMapApp(app);
        Intent getApp = shadowOf(app).getNextStartedActivity();
        assertNotNull(getApp);
        // getLatestMapApp starts an ACTION_VIEW intent for getting the app.
        assertEquals(Intent.ACTION_VIEW, getApp.getAction());
    }
}
