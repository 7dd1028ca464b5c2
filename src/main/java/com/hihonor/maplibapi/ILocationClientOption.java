/*
 * Setters describing a location request, with getLocationClientOption handing the built option
 * back as a plain Object, so callers of this interface never see the underlying SDK type.
 */
package com.hihonor.maplibapi;

/**
 * Implemented by {@code com.hihonor.maplib.location.LocationClientOptionImpl}, loaded through MapLibEntry.
 */
public interface ILocationClientOption {
    Object getLocationClientOption();

    void setLocationMode(int locationMode);

    void setNeedAddress(boolean needAddress);

    /**
     * The example passes 1000 here and idles its loopers two seconds per simulated fix.
     */
    void setInterval(long interval);

    void setGpsFirst(boolean gpsFirst);

    void setHttpTimeOut(int timeOut);

    void setOnceLocationLatest(boolean onceLocationLatest);

    void setWifiScan(boolean wifiScan);

    void setWifiActiveScan(boolean wifiActiveScan);

    void setOnceLocation(boolean onceLocation);

    void setLocationCacheEnable(boolean locationCacheEnable);

    void setGpsFirstTimeout(long timeout);
}
