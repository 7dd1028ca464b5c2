package com.hihonor.maplibapi;

/**
 * Told once the map has finished loading.
 */
public interface HnOnMapLoadedListener {
    /**
     * Told once loading ends; work that needs a loaded map belongs here.
     */
    void onMapLoaded();
}
