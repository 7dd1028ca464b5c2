/*
 * Holds a reverse-geocoding result as plain fields: formatted address, province, city, district,
 * city code, the queried coordinates and nearby POIs as HnPoiItem objects. The converting
 * constructor copies these from an AMap RegeocodeResult. The no-argument constructor plus setters
 * let the scalar fields be filled without one, but the POI list can only be filled by conversion.
 */
package com.hihonor.maplib.services;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IRegeocodeResult;
import com.hihonor.maplibapi.services.HnPoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeResultImpl implements IRegeocodeResult, IMapLib {
    private static final String TAG = "RegeocodeResultImpl";

    private String mFormatAddress;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mCityCode;
    /**
     * Latitude and longitude come from the query point that was sent, not from the address the
     * service returned.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Never null; getPoiItems returns this same list, not a copy.
     */
    private List<HnPoiItem> mPoiItemList = new ArrayList<>();

    /**
     * Leaves the strings null, both coordinates at 0.0 and the POI list empty.
     */
    public RegeocodeResultImpl() {
        // Do nothing.
    }

    /**
     * 搜索地址的构造函数
     *
     * @param addressResult 搜索结果
     */
    public RegeocodeResultImpl(RegeocodeResult addressResult) {
        // Any missing piece of result, address, query or point returns before a single field is
        // set. The object then looks like one from the no-argument constructor.
        if (addressResult == null) {
            Log.e(TAG, "reGeocodeResult is null");
            return;
        }
        RegeocodeAddress reGeocodeAddress = addressResult.getRegeocodeAddress();
        if (reGeocodeAddress == null) {
            Log.e(TAG, "reGeocodeAddress is null!");
            return;
        }
        RegeocodeQuery reGeocodeQuery = addressResult.getRegeocodeQuery();
        if (reGeocodeQuery == null) {
            Log.e(TAG, " reGeocodeQuery is null!");
            return;
        }
        LatLonPoint point = reGeocodeQuery.getPoint();
        if (point == null) {
            Log.e(TAG, "latLonPoint is null");
            return;
        }
        mFormatAddress = reGeocodeAddress.getFormatAddress();
        mProvince = reGeocodeAddress.getProvince();
        mCity = reGeocodeAddress.getCity();
        mDistrict = reGeocodeAddress.getDistrict();
        mCityCode = reGeocodeAddress.getCityCode();
        mLatitude = point.getLatitude();
        mLongitude = point.getLongitude();
        mPoiItemList.clear();
        List<PoiItem> poiList = reGeocodeAddress.getPois();
        // A missing or empty POI list is only logged. The address fields and coordinates set above
        // are kept.
        if (poiList == null || poiList.size() <= 0) {
            Log.e(TAG, "poiList is null or no element exists in poiList!");
        } else {
            for (PoiItem poiItem : poiList) {
                if (poiItem == null) {
                    Log.e(TAG, "poiItem is null!");
                    continue;
                }
                // 地址信息
                HnPoiItem item = new HnPoiItem();
                // POIs without coordinates are skipped. For example, 3 POIs with one null point
                // give a list of 2 items.
                LatLonPoint latlng = poiItem.getLatLonPoint();
                if (latlng == null) {
                    Log.e(TAG, "point is null!");
                    continue;
                }
                item.setTitle(poiItem.getTitle());
                item.setSnippet(poiItem.getSnippet());
                item.setLatitude(latlng.getLatitude());
                item.setLongitude(latlng.getLongitude());
                mPoiItemList.add(item);
            }
        }
    }

    @Override
    public String getFormatAddress() {
        return mFormatAddress;
    }

    @Override
    public String getProvince() {
        return mProvince;
    }

    @Override
    public String getCity() {
        return mCity;
    }

    @Override
    public String getDistrict() {
        return mDistrict;
    }

    @Override
    public double getLatitude() {
        return mLatitude;
    }

    @Override
    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public List<HnPoiItem> getPoiItems() {
        // The caller gets the internal mutable list, so changes made to it affect this object.
        return mPoiItemList;
    }

    @Override
    public String getCityCode() {
        return mCityCode;
    }

    /**
     * No setter exists for the POI list; only the converting constructor fills it.
     */
    public void setFormatAddress(String formatAddress) {
        mFormatAddress = formatAddress;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }
}
