/*
 * Read-only view of a reverse-geocoding answer: address parts, the point and nearby POIs. The
 * example prints getFormatAddress together with getCityCode.
 */
package com.hihonor.maplibapi;

import com.hihonor.maplibapi.services.HnPoiItem;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.services.RegeocodeResultImpl}, loaded through MapLibEntry.
 */
public interface IRegeocodeResult {
    String getFormatAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    double getLatitude();

    double getLongitude();

    List<HnPoiItem> getPoiItems();

    String getCityCode();
}
