package com.hihonor.maplibapi.services.core;

/**
 * Implemented by {@code com.hihonor.maplib.services.core.ServiceSettingsImpl}, loaded through MapLibEntry.
 */
public interface IServiceSettings {
    /**
     * Pass getHTTP() or getHTTPS() here rather than literal numbers.
     */
    void setProtocol(int protocol);

    int getHTTP();

    int getHTTPS();
}
