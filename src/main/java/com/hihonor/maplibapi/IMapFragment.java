package com.hihonor.maplibapi;

import android.app.Fragment;

/**
 * Implemented by {@code com.hihonor.maplib.IMapFragmentImpl}, loaded through MapLibEntry.
 */
public interface IMapFragment {
    /**
     * This is android.app.Fragment, not a support-library Fragment.
     */
    Fragment getMapFragment();

    HnMap getMap();
}
