/*
 * Read-only view of one location fix with coordinates, address parts, provider, codes and extras;
 * getAMapLocation exposes the underlying fix untyped. The example filters on getProvider and
 * prints getLocationType and getErrorCode.
 */
package com.hihonor.maplibapi.location;

import android.os.Bundle;

/**
 * Implemented by {@code com.hihonor.maplib.location.IMapLocationImpl}, loaded through MapLibEntry.
 */
public interface IMapLocation {
    int getErrorCode();

    String getProvince();

    double getLatitude();

    double getLongitude();

    String getErrorInfo();

    String getCity();

    String getDistrict();

    String getCityCode();

    String getProvider();

    int getSuccessCode();

    String getAddress();

    String getDescription();

    Object getAMapLocation();

    Bundle getExtras();

    int getLocationType();
}
