/*
 * Looks up an initializer implementation on the first initialize call and forwards calls to it.
 * setNetWorkEnable never performs the lookup, so until initialize has found an implementation it
 * only logs.
 */
package com.hihonor.maplibapi;

import android.os.RemoteException;
import android.util.Log;

public class HnMapsInitializer {

    private static final String TAG = "HnMapsInitializer";

    private static volatile IMapsInitializer sInitializer;

    private HnMapsInitializer() {

    }

    public static void initialize() throws RemoteException {
        // A failed lookup leaves the field null, so the next initialize call tries the lookup
        // again.
        if (sInitializer == null) {
            sInitializer =
                (IMapsInitializer) MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                    IMapsInitializer.class.getCanonicalName());
        }
        if (sInitializer == null) {
            Log.e(TAG, "error, initialize mInitializer is null");
            return;
        }

        sInitializer.initialize();
    }

    public static void setNetWorkEnable(boolean enable) {
        if (sInitializer == null) {
            Log.e(TAG, "error, setNetWorkEnable mInitializer is null");
            return;
        }

        sInitializer.setNetWorkEnable(enable);
    }
}
