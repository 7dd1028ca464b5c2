/*
 * Plain holder for one POI found by a search. The position is kept as two doubles rather than a
 * point object, so both stay 0.0 until set, and the title and snippet stay null until set.
 */
package com.hihonor.maplibapi.services;

/**
 * A POI found by a search: its title, snippet and position.
 */
public class HnPoiItem {
    private String title;
    private String snippet;
    private double latitude;
    private double longitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
