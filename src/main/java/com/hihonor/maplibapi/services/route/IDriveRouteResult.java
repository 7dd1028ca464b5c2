/*
 * A drive-route answer with its candidate paths and endpoints; the example reads
 * getPaths().get(0), which would throw on an empty list.
 */
package com.hihonor.maplibapi.services.route;

import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.services.route.DriveRouteResultImpl}, loaded through MapLibEntry.
 */
public interface IDriveRouteResult {
    void setDriveRouteResult(Object driveRouteResult);

    List<HnDrivePath> getPaths();

    HnLatLonPoint getStartPos();

    HnLatLonPoint getTargetPos();
}
