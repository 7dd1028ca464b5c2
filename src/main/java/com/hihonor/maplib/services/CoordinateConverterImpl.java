/*
 * Converts a single point from another map provider's coordinate system through AMap's
 * CoordinateConverter. Calls must run in order: init creates the converter, from picks the source
 * system, coord sets the point, and convert returns the result as an HnLatLng. from and coord
 * return this so they can be chained, and before init they do nothing. For example,
 * from(BAIDU).coord(p).convert() maps a Baidu-system point p into AMap coordinates.
 */
package com.hihonor.maplib.services;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.hihonor.maplibapi.HnCoordType;
import com.hihonor.maplibapi.ICoordinateConverter;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.model.HnLatLng;

public class CoordinateConverterImpl implements ICoordinateConverter, IMapLib {
    private static final String TAG = "CoordinateConverterImpl";
    private CoordinateConverter mCoordConverter;

    @Override
    public void init(Context context){
        // A later init discards the earlier converter along with the source type and point set on
        // it.
        mCoordConverter = new CoordinateConverter(context);
    }

    @Override
    public ICoordinateConverter from(HnCoordType hnCoordType) {
        if (mCoordConverter == null){
            Log.e(TAG, "from error, mCoordConverter is null");
            // Returns this even on failure so a chain such as from(x).coord(p) still compiles and
            // runs; the error shows up only as a null from convert.
            return this;
        }

        if (hnCoordType == null){
            Log.e(TAG, "from error, type is null");
            return this;
        }

        // GPS is the fallback source system whenever the given type is not one of the cases listed
        // below.
        CoordinateConverter.CoordType type = CoordinateConverter.CoordType.GPS;
        switch(hnCoordType)
        {
            case BAIDU:
                type = CoordinateConverter.CoordType.BAIDU;
                break;

            case MAPBAR:
                type = CoordinateConverter.CoordType.MAPBAR;
                break;
            case MAPABC:
                type = CoordinateConverter.CoordType.MAPABC;
                break;
            case SOSOMAP:
                type = CoordinateConverter.CoordType.SOSOMAP;
                break;
            case ALIYUN:
                type = CoordinateConverter.CoordType.ALIYUN;
                break;

            case GOOGLE:
                type = CoordinateConverter.CoordType.GOOGLE;
                break;

            // Any HnCoordType constant not listed above, including one named GPS, is treated as
            // GPS.
            default:
                type = CoordinateConverter.CoordType.GPS;
        }

        mCoordConverter.from(type);
        return this;
    }

    @Override
    public ICoordinateConverter coord(HnLatLng hnLatLng) {
        // A null point or missing converter is ignored without a log, so convert then uses
        // whatever point was set earlier, if any.
        if (mCoordConverter != null && hnLatLng != null){
            LatLng latLng = new LatLng(hnLatLng.latitude, hnLatLng.longitude);
            mCoordConverter.coord(latLng);
        }
        return this;
    }


    @Override
    public HnLatLng convert(){
        if (mCoordConverter == null){
            Log.e(TAG, "convert mCoordConverter is null!");
            return null;
        }
        // Uses the source type and point stored by the earlier from and coord calls on the same
        // converter.
        LatLng latLng = mCoordConverter.convert();

        if (latLng == null){
            Log.e(TAG, "convert latLng is null!");
            return null;
        }

        // Copies only latitude and longitude into a new HnLatLng, so the result does not share
        // state with the converter.
        return new HnLatLng(latLng.latitude, latLng.longitude);
    }


}
