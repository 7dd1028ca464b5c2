/*
 * Callback that receives the marker whose info window the user tapped.
 */
package com.hihonor.maplibapi;

import com.hihonor.maplibapi.model.HnMarker;

public interface HnOnInfoWindowClickListener {

    /**
     * 当用户点击一个marker中的InfoWindow的时候，回调此方法。
     *
     * @param hnMarker 是被点击的那个当前显示InfoWindow的{@link HnMarker}对象。
     */
    public void onInfoWindowClick(HnMarker hnMarker);
}
