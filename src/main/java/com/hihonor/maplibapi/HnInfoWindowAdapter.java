package com.hihonor.maplibapi;

import android.view.View;

import com.hihonor.maplibapi.model.HnMarker;

/**
 * 地图InfoWindowAdapter类，允许客户自定义{@link HnMarker}窗口的显示内容。
 */
public interface HnInfoWindowAdapter {
    /**
     * 如果该方法不返回null，则{@link HnMarker}窗口的输出框会通过当前接口自定义显示。
     * 如果返回null，则窗口的输出框会通过默认的InfoWindow渲染方式显示。
     * 默认采用的InfoWindow渲染方式 是getInfoContents(HnMarker)返回的View作为InfoWindow内容显示出来。
     * 如果以上两种显示view的方式都返回了null，那默认的InfoWindow将不会被显示。
     *
     * @param hnMarker {@link HnMarker}对象。
     *
     * @return 一个包含窗口信息的View视图。如果该方法返回null，那默认的InfoWindow将会被显示。如果该方法和
     *     getInfoContents(HnMarker)都返回了null，那默认的InfoWindow将不会显示。
     */
    View getInfoWindow(HnMarker hnMarker);

    /**
     * 如果该方法返回null，那么默认的InfoWindow的展示样式将会被显示。
     * 如果该方法返回了view，那么返回的view将会被放到InfoWindow的内容区域。
     * 如果getInfoWindow(HnMarker)和该方法都返回了null，那么默认的InfoWindow将不会显示。
     *
     * @param hnMarker {@link HnMarker}对象。
     *
     * @return 一个包含窗口信息的View视图。
     */
    View getInfoContents(HnMarker hnMarker);
}
