package com.hihonor.maplibapi;

/**
 * Source coordinate systems that HnCoordinateConverter converts from.
 */
public enum HnCoordType {
    BAIDU,

    MAPBAR,

    MAPABC,

    SOSOMAP,

    ALIYUN,

    GOOGLE,

    /**
     * GPS is the source the example converts into AMap coordinates.
     */
    GPS
}
