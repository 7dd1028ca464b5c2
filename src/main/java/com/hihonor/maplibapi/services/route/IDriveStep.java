/*
 * One manoeuvre of a drive path with its road, action, polyline and traffic segments; the example
 * joins each step's getInstruction with slashes.
 */
package com.hihonor.maplibapi.services.route;

import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.List;

/**
 * Implemented by {@code com.hihonor.maplib.services.route.DriveStepImpl}, loaded through MapLibEntry.
 */
public interface IDriveStep {
    void setDriveStep(Object driveStep);

    Object getDriveStep();

    String getRoad();

    String getAction();

    List<HnLatLonPoint> getPolyline();

    List<HnTMC> getTMCs();

    String getInstruction();
}
