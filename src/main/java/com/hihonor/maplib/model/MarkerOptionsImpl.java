/*
 * Collects marker settings in an AMap MarkerOptions created by the constructor, which
 * getMarkerOptions hands to the code that adds the marker. Each setter converts wrapper inputs to
 * SDK types and writes them into that one builder, and logs and does nothing when an input cannot
 * be converted. getPosition reads the stored point back as an HnLatLng.
 */
package com.hihonor.maplib.model;

import android.graphics.Bitmap;
import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IMarkerOptions;
import com.hihonor.maplibapi.model.HnLatLng;

/**
 * honor map marker options
 */
public class MarkerOptionsImpl implements IMarkerOptions, IMapLib {
    private static final String TAG = MarkerOptionsImpl.class.getSimpleName();

    /**
     * Created once in the constructor and never reassigned, so all setters accumulate on the same
     * options object.
     */
    private MarkerOptions mOptions;

    public MarkerOptionsImpl() {
        mOptions = new MarkerOptions();
    }

    @Override
    public void position(HnLatLng hnLatLng) {
        if (hnLatLng == null) {
            Log.e(TAG, "error, hnLatLng is null!");
            return;
        }
        if (mOptions == null) {
            Log.e(TAG, "error, position mOptions is null!");
            return;
        }
        Object object = hnLatLng.getLatLng();
        // Only an HnLatLng holding an AMap LatLng is stored; anything else leaves the previous
        // position unchanged.
        if (object instanceof LatLng) {
            mOptions.position((LatLng) object);
        } else {
            Log.e(TAG, "error, value is not LatLng type!");
        }

    }

    @Override
    public void icon(Bitmap bitmap) {
        if (mOptions == null) {
            Log.e(TAG, "error, icon mOptions is null!");
            return;
        }
        // The Bitmap is converted to a descriptor here, so callers pass a plain Android Bitmap; a
        // null descriptor leaves the earlier icon in place.
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmap);
        if (bd != null) {
            mOptions.icon(bd);
        } else {
            Log.e(TAG, "error, icon map is null!");
        }
    }

    @Override
    public Object getMarkerOptions() {
        return mOptions;
    }

    @Override
    public void anchor(float u, float v) {
        if (mOptions == null) {
            Log.e(TAG, "error, anchor mOptions is null!");
            return;
        }
        // u and v are fractions of the icon size, with no range check before the SDK call.
        mOptions.anchor(u, v);
    }

    @Override
    public void title(String title) {
        if (mOptions == null) {
            Log.e(TAG, "error, title mOptions is null!");
            return;
        }
        mOptions.title(title);
    }

    @Override
    public void snippet(String snippet) {
        if (mOptions == null) {
            Log.e(TAG, "error, snippet mOptions is null!");
            return;
        }
        mOptions.snippet(snippet);
    }

    @Override
    public void visible(boolean isVisible) {
        if (mOptions == null) {
            Log.e(TAG, "error, visible mOptions is null!");
            return;
        }
        mOptions.visible(isVisible);
    }

    @Override
    public HnLatLng getPosition() {
        if (mOptions == null) {
            Log.e(TAG, "error getPosition, mOptions is null!");
            return null;
        }
        LatLng latLng = mOptions.getPosition();
        // Null when position was never given a valid LatLng, because the failure paths above never
        // write one.
        if (latLng == null) {
            Log.e(TAG, "error getPosition, position in mOptions is null!");
            return null;
        }
        return new HnLatLng(latLng.latitude, latLng.longitude);
    }

    @Override
    public void setInfoWindowOffset(int x, int y) {
        if (mOptions == null) {
            Log.e(TAG, "error, setInfoWindowOffset mOptions is null!");
            return;
        }
        mOptions.setInfoWindowOffset(x, y);
    }
}
