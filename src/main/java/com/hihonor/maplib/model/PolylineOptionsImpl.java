/*
 * Builds AMap polyline options on behalf of callers that only know HnLatLng and HnPolylineOptions.
 * One AMap PolylineOptions is held, either created in the constructor or swapped in by
 * setPolylineOptions, and each builder method (add, width, color, setDottedLine, addAll,
 * colorValues) changes it, then wraps whatever the AMap call returns in a fresh HnPolylineOptions.
 * Each call therefore returns a new wrapper but adds to the same held options, so points and
 * styles pile up across calls. getPolylineOptions exposes the raw AMap object, and getPoints
 * converts its points back into HnLatLng values.
 */
package com.hihonor.maplib.model;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnPolylineOptions;
import com.hihonor.maplibapi.model.IPolylineOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PolylineOptionsImpl implements IPolylineOptions, IMapLib {

    private static final String TAG = "PolylineOptionsImpl";

    /**
     * Starts as a fresh PolylineOptions, so builder calls work before setPolylineOptions is ever
     * called.
     */
    private PolylineOptions mPolylineOptions;

    public PolylineOptionsImpl(){
        mPolylineOptions = new PolylineOptions();
    }

    @Override
    public void setPolylineOptions(Object polylineOptions) {
        // On a wrong type the current options are kept, so earlier points and styles stay in
        // place.
        if (polylineOptions instanceof PolylineOptions) {
            mPolylineOptions = (PolylineOptions) polylineOptions;
        } else{
            Log.e(TAG, "error, object is not PolylineOptions type!");
        }
    }

    /**
     * Unwraps each HnLatLng into the AMap LatLng it holds and passes them to AMap in one add call,
     * keeping the argument order; a null varargs array returns null without touching the options.
     */
    public HnPolylineOptions add(HnLatLng... hwLatLngs) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "error, add mPolylineOptions is null!");
            return null;
        }

        if (hwLatLngs != null) {
            // The array keeps the input length so index i in the output matches argument i.
            LatLng[] latLngs = new LatLng[hwLatLngs.length];
            for (int i = 0; i < hwLatLngs.length; i++) {
                HnLatLng hwLatLng = hwLatLngs[i];
                if (hwLatLng != null) {
                    Object latLng = hwLatLng.getLatLng();
                    if (latLng instanceof LatLng){
                        latLngs[i] = (LatLng)latLng;
                    }

                }
            }

            // The whole array goes to AMap in one call, so its points are appended in the order
            // the arguments were given.
            PolylineOptions mapPolylineOptions = mPolylineOptions.add(latLngs);
            HnPolylineOptions hwPolylineOptions = new HnPolylineOptions();
            hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
            return hwPolylineOptions;
        }
        return null;
    }

    @Override
    public HnPolylineOptions add(HnLatLng hnLatLng) {
        if (hnLatLng == null) {
            Log.e(TAG, "add fail, point is null!");
            return null;
        }
        HnPolylineOptions hwPolylineOptions = null;
        Object latLng = hnLatLng.getLatLng();
        // A point that does not wrap an AMap LatLng is skipped and null is returned, so callers
        // cannot tell it apart from missing options.
        if (latLng instanceof LatLng && mPolylineOptions != null){
            PolylineOptions mapPolylineOptions = mPolylineOptions.add((LatLng)latLng);
            hwPolylineOptions = new HnPolylineOptions();
            hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
        }
        return hwPolylineOptions;
    }

    @Override
    public HnPolylineOptions width(float width) {
        if (mPolylineOptions != null) {
            PolylineOptions mapPolylineOptions = mPolylineOptions.width(width);
            HnPolylineOptions hwPolylineOptions = new HnPolylineOptions();
            hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
            return hwPolylineOptions;
        }
        return null;
    }

    @Override
    public HnPolylineOptions color(int color) {
        if (mPolylineOptions != null) {
            PolylineOptions mapPolylineOptions = mPolylineOptions.color(color);
            HnPolylineOptions hwPolylineOptions = new HnPolylineOptions();
            hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
            return hwPolylineOptions;
        }
        return null;
    }

    @Override
    public HnPolylineOptions setDottedLine(boolean visible) {
        if (mPolylineOptions != null){
            PolylineOptions mapPolylineOptions = mPolylineOptions.setDottedLine(visible);
            HnPolylineOptions hwPolylineOptions = new HnPolylineOptions();
            hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
            return hwPolylineOptions;
        }
        return null;
    }

    @Override
    public HnPolylineOptions addAll(Iterable<HnLatLng> linePoints) {
        if (linePoints == null) {
            Log.e(TAG, "error, addAll points is null!");
            return null;
        }

        // Entries that neither are nor wrap an AMap LatLng are dropped, so three inputs with one
        // bad point add two points.
        Collection<LatLng> latLngs = new ArrayList<>();
        for (Object latLng : linePoints) {
            // unwrap the map point held by each HnLatLng
            if (latLng instanceof HnLatLng) {
                latLng = ((HnLatLng) latLng).getLatLng();
            }
            if (latLng instanceof LatLng) {
                latLngs.add((LatLng) latLng);
            }
        }

        PolylineOptions mapPolylineOptions = mPolylineOptions.addAll(latLngs);
        HnPolylineOptions hwPolylineOptions = new HnPolylineOptions();
        hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
        return hwPolylineOptions;
    }

    @Override
    public HnPolylineOptions colorValues(List<Integer> colorList) {
        if (mPolylineOptions == null) {
            Log.e(TAG, "error, colorValues mPolylineOptions is null!");
            return null;
        }

        // An empty list is rejected, so per-segment colors are never cleared through this method.
        if (colorList == null || colorList.isEmpty()) {
            Log.e(TAG, "error, colorValues colors is null or empty!");
            return null;
        }

        PolylineOptions mapPolylineOptions = mPolylineOptions.colorValues(colorList);
        HnPolylineOptions hwPolylineOptions = new HnPolylineOptions();
        hwPolylineOptions.setPolylineOptions(mapPolylineOptions);
        return hwPolylineOptions;
    }

    @Override
    public Object getPolylineOptions() {
        return mPolylineOptions;
    }

    @Override
    public List<HnLatLng> getPoints() {
        if (mPolylineOptions == null) {
            Log.e(TAG, "error, getPoints mPolylineOptions is null!");
            return null;
        }

        List<LatLng> latLngList = mPolylineOptions.getPoints();
        // An empty point list is reported as null, not as an empty list, so callers must check for
        // null.
        if (latLngList == null || latLngList.size() == 0) {
            Log.e(TAG, "error, getPoints is null!");
            return null;
        }

        List<HnLatLng> hwPoints = new ArrayList<>();
        for (LatLng latLng : latLngList) {
            // Builds new HnLatLng values from latitude and longitude, so changing the returned
            // list does not change the held options.
            hwPoints.add(new HnLatLng(latLng.latitude, latLng.longitude));
        }
        return hwPoints;
    }
}
