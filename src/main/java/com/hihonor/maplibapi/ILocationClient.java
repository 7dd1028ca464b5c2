/*
 * Location client contract taking the facade's option and listener types. The example sets the
 * option and listener, starts, and later stops and then destroys the client, in that order.
 */
package com.hihonor.maplibapi;

import android.content.Context;

import com.hihonor.maplibapi.location.HnMapLocationClientOption;
import com.hihonor.maplibapi.location.HnMapLocationListener;

/**
 * Implemented by {@code com.hihonor.maplib.location.LocationClientImpl}, loaded through MapLibEntry.
 */
public interface ILocationClient {
    void init(Context context);

    void setLocationOption(HnMapLocationClientOption hnMapLocationClientOption);

    void startLocation();

    void stopLocation();

    void onDestroy();

    void setLocationListener(HnMapLocationListener listener);

    void unRegisterLocationListener(HnMapLocationListener listener);
}
