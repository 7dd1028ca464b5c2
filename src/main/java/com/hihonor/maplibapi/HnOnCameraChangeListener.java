package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnCameraPosition;

/**
 * Receives the camera position while it changes and when the change ends.
 */
public interface HnOnCameraChangeListener {
    /**
     * Called while the camera moves; onCameraChangeFinish comes when the move ends.
     */
    void onCameraChange(HnCameraPosition cameraPosition);

    void onCameraChangeFinish(HnCameraPosition cameraPosition);
}
