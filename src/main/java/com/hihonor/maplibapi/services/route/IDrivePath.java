package com.hihonor.maplibapi.services.route;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.services.route.DrivePathImpl}, loaded through MapLibEntry.
 */
public interface IDrivePath {
    void setDrivePath(Object drivePath);

    List<HnDriveStep> getSteps();

    /**
     * The example prints duration as seconds and distance as metres.
     */
    long getDuration();

    float getDistance();

    int getTotalTrafficlights();
}
