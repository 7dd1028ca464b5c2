package com.hihonor.maplibapi.model;

/**
 * 镜头的位置信息
 */
public interface ICameraPosition {

    /*获取设置的缩放级别*/
    float getZoom();

    /*获取设置的目标点的经纬度*/
    HnLatLng getTarget();

    /*获取设置的镜头倾斜角*/
    float getTilt();
}
