/*
 * Wraps an AMap MapFragment so callers get it as a plain Fragment, with its map exposed as an
 * HnMap.
 */
package com.hihonor.maplib;

import android.app.Fragment;

import com.amap.api.maps.MapFragment;
import com.hihonor.maplibapi.HnMap;
import com.hihonor.maplibapi.IMapFragment;
import com.hihonor.maplibapi.IMapLib;

public class IMapFragmentImpl implements IMapFragment, IMapLib {
    private MapFragment mMapFragment;
    private HnMap mMap;

    public IMapFragmentImpl() {
        this.mMapFragment = MapFragment.newInstance();
        // The map is read from the fragment once, here, so getMap returns the same HnMap on every
        // call.
        this.mMap = new HnMap(new IMapImpl(mMapFragment.getMap()));
    }

    @Override
    public Fragment getMapFragment() {
        return mMapFragment;
    }

    @Override
    public HnMap getMap() {
        return mMap;
    }
}
