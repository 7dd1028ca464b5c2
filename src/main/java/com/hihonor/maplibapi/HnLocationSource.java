package com.hihonor.maplibapi;

/**
 * A source of the user's location, set through HnMap.setLocationSource.
 */
public interface HnLocationSource {
    /**
     * The map asks for locations; pass each one to the listener.
     */
    void activate(HnOnLocationChangedListener listener);

    /**
     * Called when the map no longer wants locations; stop passing them then.
     */
    void deactivate();
}
