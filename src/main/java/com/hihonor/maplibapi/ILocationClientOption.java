package com.hihonor.maplibapi;

/**
 * Implemented by {@code com.hihonor.maplib.location.LocationClientOptionImpl}, loaded through MapLibEntry.
 */
public interface ILocationClientOption {
    Object getLocationClientOption();

    void setLocationMode(int locationMode);

    void setNeedAddress(boolean b);

    void setInterval(long interval);

    void setGpsFirst(boolean b);

    void setHttpTimeOut(int timeOut);

    void setOnceLocationLatest(boolean b);

    void setWifiScan(boolean b);

    void setWifiActiveScan(boolean wifiActiveScan);

    void setOnceLocation(boolean onceLocation);

    void setLocationCacheEnable(boolean b);

    void setGpsFirstTimeout(long timeout);
}
