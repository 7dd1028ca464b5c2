/*
 * Runs the map library's reverse geocoding, POI search, input tips, driving routes and protocol
 * setting end to end under Robolectric, against AMapWebStub, a local proxy that answers AMap's web
 * paths from a fixed list of places. Each test starts a fresh stub in setUp, which repoints the
 * JVM's http and https proxy settings at it, and closes it in tearDown. The SDK answers
 * asynchronously: a listener stores its result in an AtomicReference only when the result code is
 * the expected one, and await idles the main looper until that reference is set. Besides the
 * answers, tests check what reached the stub through lastParams and lastScheme.
 */
package com.hihonor.maplibapi.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import amapstub.AMapWebStub;

import com.hihonor.maplibapi.HnOnGeocodeSearchListener;
import com.hihonor.maplibapi.HnOnPoiSearchListener;
import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.help.HnInputtips;
import com.hihonor.maplibapi.help.HnInputtipsQuery;
import com.hihonor.maplibapi.help.HnTip;
import com.hihonor.maplibapi.services.core.IServiceSettings;
import com.hihonor.maplibapi.services.route.HnDrivePath;
import com.hihonor.maplibapi.services.route.HnDriveRouteResult;
import com.hihonor.maplibapi.services.route.HnDriveStep;
import com.hihonor.maplibapi.services.route.HnRouteSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Started fresh for each test, so lastParams and lastScheme only hold requests made by the
     * running test.
     */
    private AMapWebStub stub;
    private Context context;
    /**
     * Shared point used as route origin, around-search centre and the point for the protocol
     * checks.
     */
    private HnLatLonPoint tiananmen;

    @Before
    public void setUp() throws Exception {
        stub = AMapWebStub.start();
        context = RuntimeEnvironment.getApplication();
        tiananmen = new HnLatLonPoint(39.908692, 116.397477);
    }

    @After
    public void tearDown() throws Exception {
        // Closing ends the stub's accept loop, but the proxy properties stay pointed at the closed
        // port until the next setUp overwrites them.
        stub.close();
    }

    @Test
    public void reverseGeocodeGivesTheAddressOfThePoint() throws Exception {
        // The helper always asks for a 200 m radius, so the stub must see radius=200; AMAP
        // coordinates must arrive as coordsys=autonavi.
        HnRegeocodeResult result = regeocode(new HnLatLonPoint(39.9087, 116.3975), HnGeocodeSearch.AMAP, 1000);
        assertEquals("北京市东城区东长安街天安门", result.getFormatAddress());
        assertEquals("北京市", result.getProvince());
        assertEquals("北京市", result.getCity());
        assertEquals("东城区", result.getDistrict());
        assertEquals("010", result.getCityCode());
        assertEquals(39.9087, result.getLatitude(), 1e-9);
        assertEquals(116.3975, result.getLongitude(), 1e-9);
        assertEquals("autonavi", stub.lastParams("/v3/geocode/regeo").get("coordsys"));
        assertEquals("200", stub.lastParams("/v3/geocode/regeo").get("radius"));

        // GPS input is only labelled coordsys=gps; the stub does no conversion, so the district
        // comes straight from the nearest listed place.
        HnRegeocodeResult shanghai = regeocode(new HnLatLonPoint(31.2397, 121.4997), HnGeocodeSearch.GPS, 1000);
        assertEquals("浦东新区", shanghai.getDistrict());
        assertEquals("gps", stub.lastParams("/v3/geocode/regeo").get("coordsys"));

        // The stub gives an empty address to a point with no listed place within 50 km, and still
        // reports code 1000.
        HnRegeocodeResult desert = regeocode(new HnLatLonPoint(45.0, 90.0), HnGeocodeSearch.AMAP, 1000);
        assertEquals("", desert.getFormatAddress());
        assertTrue(desert.getPoiItems().isEmpty());

        // With the stub closed the proxy port refuses connections; the listener must then get code
        // 1806 with a result whose address is null, and any other code leaves got unset so await
        // fails.
        stub.close();
        assertNull(regeocode(tiananmen, HnGeocodeSearch.AMAP, 1806).getFormatAddress());
    }

    @Test
    public void poiSearchDeliversItemsThroughEachListener() throws Exception {
        // City 021 is passed as the city, which the stub uses to put matching places in that city
        // first, so the first item is a Shanghai one.
        HnPoiSearch byText = new HnPoiSearch(context);
        byText.setQuery("咖啡", "", "021");
        List<HnPoiItem> shanghaiFirst = search(byText, 1, 1000).getPois();
        assertEquals(8, shanghaiFirst.size());
        assertEquals("陆家嘴星巴克臻选", shanghaiFirst.get(0).getTitle());
        assertEquals("陆家嘴环路1288号", shanghaiFirst.get(0).getSnippet());
        assertEquals(31.237013, shanghaiFirst.get(0).getLatitude(), 1e-6);
        // The stub records https only for requests that came through a CONNECT tunnel.
        assertEquals("https", stub.lastScheme("/v3/place/text"));

        HwQuery query = new HwQuery("咖啡", "050500", "010");
        query.setPageSize(2);
        // The stub pages with offset as the page size and page counted from 1, so page 2 of size 2
        // starts at its third match.
        query.setPageNum(2);
        // citylimit=true makes the stub drop places outside 010 rather than only sorting them
        // last.
        query.setCityLimit(true);
        HnPoiSearch paged = new HnPoiSearch(context, query);
        HnPoiResult page = search(paged, 2, 1000);
        assertEquals(2, page.getPois().size());
        assertEquals(3, page.getPageCount());
        assertEquals("咖啡", page.getQuery().getQueryString());
        Map<String, String> sent = stub.lastParams("/v3/place/text");
        assertEquals("050500", sent.get("types"));
        assertEquals("true", sent.get("citylimit"));

        HwQuery around = new HwQuery("咖啡", "");
        around.setLocation(tiananmen);
        around.setDistanceSort(true);
        HnPoiSearch nearby = new HnPoiSearch(context);
        nearby.setQuery(around);
        // A bound sends the search to /v3/place/around, here with a 2000 m radius around the
        // query's own location.
        nearby.setBound(new HnSearchBound(39.908692, 116.397477, 2000));
        List<HnPoiItem> near = search(nearby, 3, 1000).getPois();
        assertEquals(3, near.size());
        // Around results carry a distance, and the SDK is expected to hand them out as
        // HnPoiForAwareness; the stub sorts them nearest first.
        HnPoiForAwareness nearest = (HnPoiForAwareness) near.get(0);
        assertEquals("星巴克(王府井店)", nearest.getTitle());
        assertEquals("050500", nearest.getTypeCode());
        // The nearest match lies over 1 km from the centre yet inside the 2 km bound, and
        // distances must strictly grow from the first item to the second.
        assertTrue(nearest.getDistance() > 1000 && nearest.getDistance() < ((HnPoiForAwareness) near.get(1)).getDistance());
        assertEquals("distance", stub.lastParams("/v3/place/around").get("sortrule"));

        HnPoiSearch nothing = new HnPoiSearch(context);
        // A keyword that matches no place still answers code 1000, with an empty list rather than
        // an error.
        nothing.setQuery("没有这个地方", "");
        assertTrue(search(nothing, 1, 1000).getPois().isEmpty());
    }

    @Test
    public void failedPoiSearchReportsItsCodeThroughEachListener() throws Exception {
        // form picks setOnPoiSearchListener, ...2 and ...3 in turn; each must report an empty
        // keyword as 1901, with a non-null result whose list is empty.
        for (int form = 1; form <= 3; form++) {
            HnPoiSearch blank = new HnPoiSearch(context);
            blank.setQuery("", "");
            assertTrue(search(blank, form, 1901).getPois().isEmpty());
        }
    }

    @Test
    public void inputTipsGiveNamesAddressesAndPoints() throws Exception {
        HnInputtipsQuery query = new HnInputtipsQuery("星巴克", "021");
        // The location must reach the stub as "lng,lat", longitude first; the stub sorts tips by
        // distance from it and then moves Shanghai ones to the front, and since List.sort is
        // stable the distance order holds within the city.
        query.setLocation(new HnLatLonPoint(31.2336, 121.4718));
        HnInputtips tips = new HnInputtips(context, query);
        AtomicReference<List<HnTip>> got = new AtomicReference<>();
        // Only a 1000 answer is stored; another code stores null, so await keeps waiting and
        // fails.
        tips.setInputtipsListener((list, code) -> got.set(code == 1000 ? list : null));
        tips.requestInputtipsAsyn();
        List<HnTip> list = await(got);
        assertEquals(6, list.size());
        assertEquals("星巴克(人民广场店)", list.get(0).getName());
        assertEquals("南京西路2号", list.get(0).getAddress());
        assertEquals(121.471858, list.get(0).getPoint().getLongitude(), 1e-6);
        assertEquals("陆家嘴星巴克臻选", list.get(1).getName());
        assertEquals("121.4718,31.2336", stub.lastParams("/v3/assistant/inputtips").get("location"));

        HnInputtips none = new HnInputtips(context, new HnInputtipsQuery("没有这个地方", "021"));
        AtomicReference<Integer> code = new AtomicReference<>();
        // A non-empty list stores -1, so the test fails on the equality check below instead of
        // timing out.
        none.setInputtipsListener((empty, rCode) -> code.set(empty.isEmpty() ? rCode : -1));
        none.requestInputtipsAsyn();
        assertEquals(1000, (int) await(code));
    }

    @Test
    public void drivingRouteGoesThroughEachStop() throws Exception {
        HnLatLonPoint wangfujing = new HnLatLonPoint(39.913811, 116.410886);
        HnLatLonPoint guomao = new HnLatLonPoint(39.909474, 116.460772);
        // One triangle to avoid, built from {lat, lng} points; it must arrive as lng,lat pairs
        // joined by semicolons.
        List<List<HnLatLonPoint>> avoid = Collections.singletonList(
            Arrays.asList(new HnLatLonPoint(39.92, 116.43), new HnLatLonPoint(39.93, 116.44), new HnLatLonPoint(39.92, 116.44)));
        AtomicReference<Object[]> got = new AtomicReference<>();
        HnRouteSearch search = new HnRouteSearch(context);
        search.setRouteSearchListener((result, code) -> got.set(new Object[] {result, code}));
        // With one waypoint the stub builds two straight legs, Tiananmen to Wangfujing and
        // Wangfujing to Guomao, and counts stops - 2 = 3 - 2 = 1 traffic light.
        search.calculateDriveRouteAsyn(tiananmen, guomao, search.DrivingAvoidCongestion,
            Collections.singletonList(wangfujing), avoid, "长安街");
        Object[] answer = await(got);
        assertEquals(1000, answer[1]);
        HnDriveRouteResult result = (HnDriveRouteResult) answer[0];
        assertEquals(39.908692, result.getStartPos().getLatitude(), 1e-6);
        assertEquals(116.460772, result.getTargetPos().getLongitude(), 1e-6);
        HnDrivePath path = result.getPaths().get(0);
        List<HnDriveStep> steps = path.getSteps();
        assertEquals(2, steps.size());
        assertEquals(1, path.getTotalTrafficlights());
        // The first leg ends at the waypoint, so its road is the stub place nearest the waypoint
        // and its action is the waypoint arrival.
        assertEquals("王府井百货大楼", steps.get(0).getRoad());
        assertEquals("到达途经地", steps.get(0).getAction());
        assertTrue(steps.get(1).getInstruction().startsWith("沿国贸商城方向直行"));
        // Each step's polyline holds just its two end points, so index 1 of the first step is the
        // waypoint.
        assertEquals(116.410886, steps.get(0).getPolyline().get(1).getLongitude(), 1e-6);
        assertTrue(steps.get(1).getTMCs().isEmpty());
        assertTrue(path.getDistance() > 5000 && path.getDistance() < 6000);
        // The stub times every leg at 10 m/s, so the path duration is the distance divided by 10,
        // rounded.
        assertEquals(Math.round(path.getDistance() / 10), path.getDuration());
        Map<String, String> sent = stub.lastParams("/v3/direction/driving");
        assertEquals("4", sent.get("strategy"));
        assertEquals("116.410886,39.913811", sent.get("waypoints"));
        assertEquals("116.43,39.92;116.44,39.93;116.44,39.92", sent.get("avoidpolygons"));
        assertEquals("长安街", sent.get("avoidroad"));

        // Clearing got makes await wait for the second answer instead of returning the first one
        // again.
        got.set(null);
        // The stub refuses any stop with no listed place within 50 km, answering status 0; the
        // listener must still get a result, with a code other than 1000 and no paths.
        search.calculateDriveRouteAsyn(new HnLatLonPoint(45.0, 90.0), guomao, 0, null, null, null);
        answer = await(got);
        assertNotEquals(1000, answer[1]);
        assertTrue(((HnDriveRouteResult) answer[0]).getPaths().isEmpty());
    }

    @Test
    public void serviceSettingsChooseTheProtocol() throws Exception {
        // The settings object comes from MapLibEntry by package and interface name, and the
        // protocol set on it must show in the scheme the stub records for the next reverse
        // geocode.
        IServiceSettings settings = (IServiceSettings) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
            IServiceSettings.class.getCanonicalName());
        settings.setProtocol(settings.getHTTP());
        regeocode(tiananmen, HnGeocodeSearch.AMAP, 1000);
        assertEquals("http", stub.lastScheme("/v3/geocode/regeo"));
        // Ending on HTTPS leaves the setting as the POI test expects, since it checks for https if
        // it runs later in the same JVM.
        settings.setProtocol(settings.getHTTPS());
        regeocode(tiananmen, HnGeocodeSearch.AMAP, 1000);
        assertEquals("https", stub.lastScheme("/v3/geocode/regeo"));
    }

    /**
     * Always asks for a 200 m radius; coordType is passed through as the SDK's coordinate type.
     */
    private HnRegeocodeResult regeocode(HnLatLonPoint point, int coordType, int expectedCode) throws Exception {
        AtomicReference<HnRegeocodeResult> got = new AtomicReference<>();
        HnGeocodeSearch search = new HnGeocodeSearch(context);
        search.setOnGeocodeSearchListener(new HnOnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(HnRegeocodeResult result, int code) {
                // A result with another code is stored as null, which await treats as no answer
                // yet.
                got.set(code == expectedCode ? result : null);
            }

            @Override
            public void onGeocodeSearched(HnGeocodeResult result, int code) {
            }
        });
        search.getFromLocationAsyn(point, 200, coordType);
        return await(got);
    }

    /** Runs a search with setOnPoiSearchListener, ...2 or ...3 and returns what reached the listener with expectedCode. */
    private static HnPoiResult search(HnPoiSearch search, int listenerForm, int expectedCode) throws Exception {
        AtomicReference<HnPoiResult> got = new AtomicReference<>();
        HnOnPoiSearchListener listener = new HnOnPoiSearchListener() {
            @Override
            public void onPoiSearched(HnPoiResult result, int code) {
                got.set(code == expectedCode ? result : null);
            }

            @Override
            public void onPoiItemSearched(HnPoiItem item, int code) {
            }
        };
        // All three setters get the same listener, so one helper checks each listener form.
        if (listenerForm == 1) {
            search.setOnPoiSearchListener(listener);
        } else if (listenerForm == 2) {
            search.setOnPoiSearchListener2(listener);
        } else {
            search.setOnPoiSearchListener3(listener);
        }
        search.searchPOIAsyn();
        return await(got);
    }

    /** Idles the main looper, where the SDK posts its answers, until got is set; ten seconds at most. */
    private static <T> T await(AtomicReference<T> got) throws InterruptedException {
        // Robolectric holds callbacks posted to the main looper until it is idled; the short sleep
        // lets the SDK's network work on other threads progress between idles.
        long deadline = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This fails both on a timeout and when the listener stored null for an unexpected code.
        assertNotNull("no answer in time", got.get());
        return got.get();
    }
}
