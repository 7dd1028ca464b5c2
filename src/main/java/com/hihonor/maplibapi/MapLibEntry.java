/*
 * Creates map library implementations by reflection. Callers pass a package name and the canonical
 * name of one of this API's interfaces. loadFeature maps that name to a fixed implementation class
 * under the package, builds it with its no-argument constructor and returns it as IMapLib. Names
 * not in its chain are tried in getOtherFeature. Each request builds a new instance and nothing is
 * cached. A wrong package, an unknown name, a missing class or an uninstantiable class is logged
 * and yields null, which callers such as HnTextureMapView must handle.
 */
package com.hihonor.maplibapi;

import android.util.Log;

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

public final class MapLibEntry {

    private static final String TAG = "MapLibEntry";

    /**
     * Only the package "com.hihonor.maplib" is accepted. A null or different packageName is
     * rejected before any reflection, since the constant's equals returns false for null.
     */
    private static IMapLib loadFeature(String packageName, String className) {

        if (!"com.hihonor.maplib".equals(packageName)) {
            Log.e(TAG, "loading feature failed, " + "pkg= " + packageName + " clazz= " + className);
            return null;
        }

        // The branches compare className with interface canonical names in order, and the first
        // match wins. A null className matches none, since equals(null) is false, so it ends in
        // getOtherFeature's error log.
        try {
            if (ILocationClient.class.getCanonicalName().equals(className)) {
                // Each implementation name is packageName plus a fixed suffix. For example,
                // ITextureMapView's name resolves to com.hihonor.maplib.view.TextureIMapViewImpl.
                return (IMapLib) Class.forName(packageName + ".location.LocationClientImpl").newInstance();
            } else if (ILocationClientOption.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".location.LocationClientOptionImpl").newInstance();
            } else if (ILatLng.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.LatLngImpl").newInstance();
            } else if (ILatLngBounds.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.LatLngBoundsImpl").newInstance();
            } else if (IMarkerOptions.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.MarkerOptionsImpl").newInstance();
            } else if (IGeocodeSearch.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.GeocodeSearchImpl").newInstance();
            } else if (ILatLngPoint.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.LatLngPointImpl").newInstance();
            } else if (IRegeocodeResult.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.RegeocodeResultImpl").newInstance();
            } else if (IMapUtils.class.getCanonicalName().equals(className)) {
                // Some implementations, such as this one, sit directly in the package root rather
                // than in a subpackage.
                return (IMapLib) Class.forName(packageName + ".MapUtilsImpl").newInstance();
            } else if (IMapFragment.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".IMapFragmentImpl").newInstance();
            } else if (IMapsInitializer.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".MapsInitializerImpl").newInstance();
            } else if (IMarker.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.MarkerImpl").newInstance();
            } else if (ITextureMapView.class.getCanonicalName().equals(className)) {
                // HnTextureMapView.getTextureMapView reaches this branch. The loaded class must
                // implement IMapLib for this cast, and ITextureMapView, or that caller discards
                // it.
                return (IMapLib) Class.forName(packageName + ".view.TextureIMapViewImpl").newInstance();
            } else if (IPoiSearch.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.PoiSearchImpl").newInstance();
            } else if (IQuery.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.QueryImpl").newInstance();
            }else if (IMapLocation.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".location.IMapLocationImpl").newInstance();
            }else if (ICameraPosition.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.CameraPositionImpl").newInstance();
            }else if (IServiceSettings.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.core.ServiceSettingsImpl").newInstance();
            }else if (IGeocodeResult.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.GeocodeResultImpl").newInstance();
            }else if (IPoiResult.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.PoiResultImpl").newInstance();
            }else if (ISearchBound.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.SearchBoundImpl").newInstance();
            }else if (IOnLocationChangedListener.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".OnLocationChangedListenerImpl").newInstance();
            }else if (IPolylineOptions.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.PolylineOptionsImpl").newInstance();
            }else if (IPolyline.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.PolylineImpl").newInstance();
            }else if (ICircleOptions.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".model.CircleOptionsImpl").newInstance();
            }else if (IDrivePath.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.route.DrivePathImpl").newInstance();
            }else if (IDriveStep.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.route.DriveStepImpl").newInstance();
            }else if (ITMC.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.route.TMCImpl").newInstance();
            }else if (IRouteSearch.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.route.RouteSearchImpl").newInstance();
            }else if (IDriveRouteResult.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.route.DriveRouteResultImpl").newInstance();
            }else if (ICoordinateConverter.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".services.CoordinateConverterImpl").newInstance();
            }else if (IInputtips.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".help.InputtipsImpl").newInstance();
            }else if (IInputtipsQuery.class.getCanonicalName().equals(className)) {
                return (IMapLib) Class.forName(packageName + ".help.InputtipsQueryImpl").newInstance();
            }else {
                return getOtherFeature(packageName,className);
            }
        } catch (ClassNotFoundException exception) {
            // Each of the three caught reflection failures is logged with package and class name,
            // then falls through to the shared null return. A ClassCastException from a class that
            // does not implement IMapLib is not among them and propagates to the caller.
            Log.e(TAG, "loading maplib failed cause by ClassNotFoundException, " + "pkg= " + packageName + " clazz= "
                + className);
        } catch (InstantiationException exception) {
            // Class.newInstance throws this for, among other cases, an abstract class, an
            // interface or a class without a no-argument constructor.
            Log.e(TAG, "loading maplib failed cause by InstantiationException, " + "pkg= " + packageName + " clazz= "
                + className);
        } catch (IllegalAccessException exception) {
            // Thrown when the class or its no-argument constructor is not accessible from here,
            // for example a private constructor.
            Log.e(TAG, "loading maplib failed cause by IllegalAccessException, " + "pkg= " + packageName + " clazz= "
                + className);
        }

        // Reached only after a caught exception; every other path returns inside the try.
        return null;
    }

    /**
     * Public entry point. It adds nothing to loadFeature, so callers get a fresh instance or null
     * under the same rules.
     */
    public static IMapLib getMapLibInstance(String packageName, String className) {
        return loadFeature(packageName, className);
    }

    /**
     * Continues the name chain with five more interfaces. An unmatched name is logged and returns
     * null without throwing.
     */
    private static IMapLib getOtherFeature(String packageName, String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        if (IMyLocationStyle.class.getCanonicalName().equals(className)) {
            return (IMapLib) Class.forName(packageName + ".model.MyLocationStyleImpl").newInstance();
        } else if (IBitmapDescriptorFactory.class.getCanonicalName().equals(className)) {
            return (IMapLib) Class.forName(packageName + ".model.BitmapDescriptorFactoryImpl").newInstance();
        } else if (IBitmapDescriptor.class.getCanonicalName().equals(className)) {
            return (IMapLib) Class.forName(packageName + ".model.BitmapDescriptorImpl").newInstance();
        } else if (ITranslateAnimation.class.getCanonicalName().equals(className)) {
            return (IMapLib) Class.forName(packageName + ".model.TranslateAnimationImpl").newInstance();
        } else if (IAlphaAnimation.class.getCanonicalName().equals(className)) {
            return (IMapLib) Class.forName(packageName + ".model.AlphaAnimationImpl").newInstance();
        } else {
            Log.e(TAG, "loading feature failed, " + "pkg= " + packageName + " clazz= " + className);
        }
        return null;
    }

    /**
     * As written, this only logs and returns 0, whatever mapLib is, including null.
     */
    public static int releaseFeature(IMapLib mapLib) {
        Log.i(TAG, "releasemapLib");
        return 0;
    }
}
