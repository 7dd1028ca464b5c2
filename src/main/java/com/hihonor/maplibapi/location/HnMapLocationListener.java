package com.hihonor.maplibapi.location;

/**
 * Receives each location that HnMapLocationClient delivers.
 */
public interface HnMapLocationListener {
    /**
     * The example's listener keeps only gps fixes and drops repeated latitudes.
     */
    void onLocationChanged(HnMapLocation location);
}
