package com.hihonor.maplibapi;

import com.hihonor.maplibapi.location.HnMapLocation;

/**
 * Implemented by {@code com.hihonor.maplib.OnLocationChangedListenerImpl}, loaded through MapLibEntry.
 */
public interface IOnLocationChangedListener {
    /**
     * Takes the listener as Object, so callers pass the implementation's own type.
     */
    void setOnLocationChangedListener(Object onLocationChangedListener);

    void onLocationChanged(HnMapLocation hnMapLocation);
}
