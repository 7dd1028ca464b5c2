/*
 * Declares map setup: an initialize step that may throw RemoteException, and a network-access
 * toggle.
 */
package com.hihonor.maplibapi;

import android.os.RemoteException;

public interface IMapsInitializer {
    void initialize() throws RemoteException;
    void setNetWorkEnable(boolean isNetWorkEnable);
}
