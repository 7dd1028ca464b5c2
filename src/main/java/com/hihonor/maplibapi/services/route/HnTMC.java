/*
 * Describes the congestion state of one road segment by delegating to an ITMC implementation from
 * MapLibEntry. setTMC loads a raw object, and getStatus and getPolyline read from it. When no
 * delegate exists, the getters log and return null or an empty list.
 */
package com.hihonor.maplibapi.services.route;

import android.util.Log;

import com.hihonor.maplibapi.MapLibEntry;
import com.hihonor.maplibapi.services.HnLatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义路段拥堵状态信息。
 *
 */
public class HnTMC {

	private static final String TAG = "HnTMC";
	private ITMC mTmc;
	public HnTMC() {
		mTmc = (ITMC) MapLibEntry.getMapLibInstance(
				"com.hihonor.maplib", ITMC.class.getCanonicalName());
	}

	/**
	 * 当前的路况状态
	 *
	 * @return 实时路况的描述信息
	 */
	public String getStatus() {
		if (mTmc == null) {
			Log.e(TAG, "error, getStatus mTmc is null");
			return null;
		}

		return mTmc.getStatus();
	}

	public void setTMC(Object object) {
		// With no delegate the object is ignored and nothing is logged.
		if (mTmc != null) {
			mTmc.setTMC(object);
		}
	}


	/**
	 * 获取当前路段的走势信息
	 *
	 * @return 实时路况点串坐标集合
	 */
	public List<HnLatLonPoint> getPolyline() {
		if (mTmc == null) {
			Log.e(TAG, "error, getPolyline mTmc is null");
			return new ArrayList<>();
		}

		return mTmc.getPolyline();
	}

}
