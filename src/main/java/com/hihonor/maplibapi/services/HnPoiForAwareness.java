/*
 * Extends HnPoiItem with a distance and a type code, held in plain fields with no validation and
 * with Java's defaults of 0 and null.
 */
package com.hihonor.maplibapi.services;

public class HnPoiForAwareness extends HnPoiItem {
    private int distance;
    private String typeCode;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
