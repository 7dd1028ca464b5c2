/*
 * Adapts the map library's service-settings interface onto the AMap ServiceSettings object. The
 * protocol constants are read straight from ServiceSettings, and a chosen protocol is passed to
 * the instance fetched when this object is built.
 */
package com.hihonor.maplib.services.core;

import com.amap.api.services.core.ServiceSettings;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.services.core.IServiceSettings;

/**
 * ServiceSettingsImpl
 * <p>提供服务设置相关功能</p>
 */
public class ServiceSettingsImpl implements IMapLib, IServiceSettings {
    /**
     * Fetched once at construction, so every setProtocol call goes to this same instance.
     */
    private ServiceSettings mServiceSettingsInner = ServiceSettings.getInstance();

    /**
     * <p>设置网络请求协议。</p>
     * <p>网络请求协议可以设置为{@link #getHTTP()  http协议} 和{@link #getHTTPS() https协议}。</p>
     *
     * @param protocol 请求使用的协议类型 http or https。
     */
    @Override
    public void setProtocol(int protocol) {
        if (mServiceSettingsInner != null) {
            mServiceSettingsInner.setProtocol(protocol);
        }
    }

    /**
     * <p>http协议。</p>
     */
    @Override
    public int getHTTP() {
        return ServiceSettings.HTTP;
    }

    /**
     * <p>https协议。</p>
     */
    @Override
    public int getHTTPS() {
        return ServiceSettings.HTTPS;
    }
}
