/*
 * Checks MapLibEntry's lookup by package and interface name. For each listed facade interface, the
 * returned IMapLib must implement that interface. A foreign package or an unknown name must give
 * null. It runs under Robolectric so Android classes are available to the implementations.
 */
package com.hihonor.maplibapi;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hihonor.maplibapi.help.IInputtips;
import com.hihonor.maplibapi.help.IInputtipsQuery;
import com.hihonor.maplibapi.location.IMapLocation;
import com.hihonor.maplibapi.model.IBitmapDescriptorFactory;
import com.hihonor.maplibapi.model.ICameraPosition;
import com.hihonor.maplibapi.model.ICircleOptions;
import com.hihonor.maplibapi.model.IPolyline;
import com.hihonor.maplibapi.model.IPolylineOptions;
import com.hihonor.maplibapi.services.IGeocodeResult;
import com.hihonor.maplibapi.services.IPoiResult;
import com.hihonor.maplibapi.services.core.IServiceSettings;
import com.hihonor.maplibapi.services.route.IDrivePath;
import com.hihonor.maplibapi.services.route.IDriveRouteResult;
import com.hihonor.maplibapi.services.route.IDriveStep;
import com.hihonor.maplibapi.services.route.IRouteSearch;
import com.hihonor.maplibapi.services.route.ITMC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapLibEntryTest {
    /**
     * The package passed as the first argument of each lookup; the implementations named in the
     * interfaces' comments live under it.
     */
    private static final String PKG = "com.hihonor.maplib";

    @Test
    public void everyFacadeInterfaceGetsItsImplementation() {
        // Every interface listed must resolve; a new facade interface is checked only once it is
        // added to this array.
        Class<?>[] types = {ILocationClient.class, ILocationClientOption.class, ILatLng.class, ILatLngBounds.class,
            IMarkerOptions.class, IGeocodeSearch.class, ILatLngPoint.class, IRegeocodeResult.class, IMapUtils.class,
            IMapFragment.class, IMapsInitializer.class, IMarker.class, ITextureMapView.class, IPoiSearch.class,
            IQuery.class, IMapLocation.class, ICameraPosition.class, IServiceSettings.class, IGeocodeResult.class,
            IPoiResult.class, ISearchBound.class, IOnLocationChangedListener.class, IPolylineOptions.class,
            IPolyline.class, ICircleOptions.class, IDrivePath.class, IDriveStep.class, ITMC.class, IRouteSearch.class,
            IDriveRouteResult.class, ICoordinateConverter.class, IInputtips.class, IInputtipsQuery.class,
            IMyLocationStyle.class, IBitmapDescriptorFactory.class, IBitmapDescriptor.class,
            ITranslateAnimation.class, IAlphaAnimation.class};
        for (Class<?> type : types) {
            // Looks up by canonical name, such as com.hihonor.maplibapi.ILatLng; isInstance is
            // false for null too, so a missing implementation fails under the interface's simple
            // name.
            IMapLib lib = MapLibEntry.getMapLibInstance(PKG, type.getCanonicalName());
            assertTrue(type.getSimpleName(), type.isInstance(lib));
        }
    }

    @Test
    public void otherPackageOrUnknownNameGivesNull() {
        // A package other than com.hihonor.maplib gives null even for a known interface, and an
        // unknown interface name gives null rather than throwing.
        assertNull(MapLibEntry.getMapLibInstance("com.other", ILatLng.class.getCanonicalName()));
        assertNull(MapLibEntry.getMapLibInstance(PKG, "com.hihonor.maplibapi.INothing"));
    }
}
