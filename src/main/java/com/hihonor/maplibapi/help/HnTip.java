/*
 * Plain holder for an input tip; its fields start null and are set and read only through the
 * setters and getters, with no checks.
 */
package com.hihonor.maplibapi.help;

import com.hihonor.maplibapi.services.HnLatLonPoint;

/**
 * An input tip: a place's name, address and point.
 */
public class HnTip {
    private String name;
    private String address;
    /**
     * Uses the search-service point type HnLatLonPoint, not the map's HnLatLng.
     */
    private HnLatLonPoint point;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public HnLatLonPoint getPoint() {
        return point;
    }

    public void setPoint(HnLatLonPoint point) {
        this.point = point;
    }
}
