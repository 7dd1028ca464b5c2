/*
 * Forwards map SDK setup to the AMap MapsInitializer, using the Application stored by
 * MapLibApplication as the context.
 */
package com.hihonor.maplib;

import android.os.RemoteException;
import android.util.Log;

import com.amap.api.maps.MapsInitializer;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IMapsInitializer;

public class MapsInitializerImpl implements IMapsInitializer, IMapLib {
    private static final String TAG = "MapsInitializerImpl";

    @Override
    public void initialize() throws RemoteException {
        Log.i(TAG, "MapsInitializer.initialize.");
        // MapLibApplication.onCreate must have run first; before that the stored Application is
        // null.
        MapsInitializer.initialize(MapLibApplication.getApplication());
        MapsInitializer.setProtocol(MapsInitializer.HTTPS);
    }

    @Override
    public void setNetWorkEnable(boolean enable) {
        MapsInitializer.setNetWorkEnable(enable);
    }
}
