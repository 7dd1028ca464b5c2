package com.hihonor.maplibapi.services;

/**
 * Implemented by {@code com.hihonor.maplib.services.GeocodeResultImpl}, loaded through MapLibEntry.
 */
public interface IGeocodeResult {
    /**
     * Coordinates, formatted address and city of a geocode answer.
     */
    double getLatitude();

    double getLongitude();

    String getFormatAddress();

    String getCity();
}
