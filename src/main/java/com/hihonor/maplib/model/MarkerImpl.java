/*
 * Wraps a live AMap Marker so that callers using the maplibapi types can move, show, hide, animate
 * and query it. setMarker must run first: until it receives a Marker, the other operations return
 * null, false or nothing, mostly after logging an error. Wrapper arguments such as HnLatLng,
 * HnBitmapDescriptor and the Hn animation types are unwrapped to their raw SDK objects and
 * type-checked before being passed on. Getters convert SDK results back into wrapper types.
 */
package com.hihonor.maplib.model;

import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.hihonor.maplibapi.IMapLib;
import com.hihonor.maplibapi.IMarker;
import com.hihonor.maplibapi.model.HnAlphaAnimation;
import com.hihonor.maplibapi.model.HnBitmapDescriptor;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnMarker;
import com.hihonor.maplibapi.model.HnTranslateAnimation;

/**
 * honor map marker implementation
 */
public class MarkerImpl implements IMarker, IMapLib {
    private static final String TAG = MarkerImpl.class.getSimpleName();

    /**
     * Null until setMarker gets a Marker; a later argument that is not a Marker leaves the
     * previous value in place.
     */
    private Marker mMarker;

    @Override
    public Object getMarker() {
        return mMarker;
    }

    @Override
    public void setMarker(Object object) {
        // A null or wrongly typed argument is logged and ignored, so a wrapper already bound to a
        // marker stays bound.
        if (object instanceof Marker) {
            mMarker = (Marker) object;
        } else {
            Log.e(TAG, "error, marker is not marker type!");
        }
    }

    @Override
    public void remove() {
        if (mMarker != null) {
            // The marker is removed from the map but the reference is kept, so later calls still
            // go to the removed SDK object.
            mMarker.remove();
        } else {
            Log.e(TAG, "error, remove mMarker is null!");
        }
    }

    @Override
    public void setAnchor(float u, float v) {
        if (mMarker != null) {
            // u and v go straight to the SDK as fractions of the icon; for example, 0.5 and 1 put
            // the anchor point at the bottom centre.
            mMarker.setAnchor(u, v);
        } else {
            Log.e(TAG, "error, setAnchor mMarker is null");
        }
    }

    @Override
    public boolean isInfoWindowShown() {
        if (mMarker != null) {
            return mMarker.isInfoWindowShown();
        } else {
            Log.e(TAG, "error, isInfoWindowShown: mMarker is null");
        }
        // False covers both a hidden info window and a missing marker.
        return false;
    }

    @Override
    public void hideInfoWindow() {
        if (mMarker != null) {
            mMarker.hideInfoWindow();
        } else {
            Log.e(TAG, "error, hideInfoWindow: mMarker is null");
        }
    }

    @Override
    public void showInfoWindow() {
        if (mMarker != null) {
            mMarker.showInfoWindow();
        } else {
            Log.e(TAG, "error, showInfoWindow: mMarker is null");
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        if (mMarker != null) {
            mMarker.setVisible(isVisible);
        } else {
            Log.e(TAG, "error, setVisible: mMarker is null");
        }
    }

    @Override
    public void setPosition(HnLatLng hnLatLng) {
        // A null point returns without logging, unlike the other failure paths in this class.
        if (hnLatLng == null) {
            return;
        }
        Object object = hnLatLng.getLatLng();
        // The point must hold an AMap LatLng; a wrapper holding any other object, or null, is
        // rejected here.
        if (mMarker == null || !(object instanceof LatLng)) {
            Log.e(TAG, "error, setPosition : point is not LatLng type or mMarker is null");
            return;
        }
        mMarker.setPosition((LatLng) object);
    }

    @Override
    public void setPositionByPixels(int x, int y) {
        if (mMarker == null) {
            Log.e(TAG, "error, setPositionByPixels: mMarker is null");
            return;
        }
        // x and y are passed on unchanged, with no bounds check.
        mMarker.setPositionByPixels(x, y);
    }

    @Override
    public void setAnimation(HnTranslateAnimation translateAnimation) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnimation: mMarker is null");
            return;
        }
        if (translateAnimation == null) {
            Log.e(TAG, "error, setAnimation: hnTranslateAnimation is null");
            return;
        }

        Object object = translateAnimation.getTranslateAnimation();
        // Only a TranslateAnimation is accepted on this path, while the alpha overload below
        // accepts any Animation subtype.
        if (object instanceof TranslateAnimation) {
            mMarker.setAnimation((TranslateAnimation) object);
        } else {
            Log.e(TAG, "error, setAnimation: object is not TranslateAnimation");
        }
    }

    @Override
    public void setAnimation(HnAlphaAnimation hnAlphaAnimation) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnimation: mMarker is null");
            return;
        }
        if (hnAlphaAnimation == null) {
            Log.e(TAG, "error, setAnimation: hnAlphaAnimation is null");
            return;
        }
        Object object = hnAlphaAnimation.getAlphaAnimation();
        // The check is against the Animation base type, so any SDK animation the wrapper carries
        // is accepted, not only an AlphaAnimation.
        if (object instanceof Animation) {
            mMarker.setAnimation((Animation) object);
        } else {
            Log.e(TAG, "error, setAnimation: object is not Animation");
        }
    }

    @Override
    public void startAnimation() {
        if (mMarker == null) {
            Log.e(TAG, "error, startAnimation: mMarker is null");
            return;
        }
        // Runs the animation previously given to the marker through setAnimation.
        mMarker.startAnimation();
    }

    @Override
    public HnLatLng getPosition() {
        if (mMarker == null) {
            Log.e(TAG, "error, getPosition: mMarker is null");
            return null;
        }
        LatLng latLng = mMarker.getPosition();
        if (latLng == null) {
            Log.e(TAG, "getPosition latLng is null.");
            return null;
        }
        // Copies latitude and longitude into a new HnLatLng, so callers never receive the SDK
        // LatLng itself.
        return new HnLatLng(latLng.latitude, latLng.longitude);
    }

    @Override
    public void setIcon(HnBitmapDescriptor hnBitmapDescriptor) {
        if (mMarker == null) {
            Log.e(TAG, "error, setIcon: mMarker is null");
            return;
        }
        if (hnBitmapDescriptor == null) {
            Log.e(TAG, "error, setIcon: hnBitmapDescriptor is null");
            return;
        }
        Object object = hnBitmapDescriptor.getBitmapDescriptor();
        // The descriptor wrapper must hold an AMap BitmapDescriptor; if it holds null or another
        // object, the call is logged and the current icon is kept.
        if (object instanceof BitmapDescriptor) {
            mMarker.setIcon((BitmapDescriptor) object);
        } else {
            Log.e(TAG, "error, setIcon: object is not BitmapDescriptor");
        }
    }

    @Override
    public void setAnimationListener(final HnMarker.OnHnMarkerAnimationListener onHnMarkerAnimationListener) {
        if (mMarker == null) {
            Log.e(TAG, "error, setAnimationListener: mMarker is null");
            return;
        }
        if (onHnMarkerAnimationListener == null) {
            Log.e(TAG, "error, setAnimationListener: listener is null");
            return;
        }
        // Bridges the SDK callback to the wrapper listener. The parameter is final so the
        // anonymous class can capture it, and start and end are each forwarded one to one.
        mMarker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                onHnMarkerAnimationListener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd() {
                onHnMarkerAnimationListener.onAnimationEnd();
            }
        });
    }

    @Override
    public String getTitle() {
        if (mMarker == null) {
            Log.e(TAG, "error, getTitle: mMarker is null");
            return null;
        }
        return mMarker.getTitle();
    }

    @Override
    public String getSnippet() {
        if (mMarker == null) {
            Log.e(TAG, "error, getSnippet: mMarker is null");
            return null;
        }
        return mMarker.getSnippet();
    }

    @Override
    public void setObject(Object object) {
        if (mMarker == null) {
            Log.e(TAG, "error, setObject: mMarker is null");
            return;
        }
        // Attaches arbitrary caller data to the SDK marker; getObject returns it as is, or null
        // when no marker is bound.
        mMarker.setObject(object);
    }

    @Override
    public Object getObject() {
        if (mMarker == null) {
            Log.e(TAG, "error, getObject: mMarker is null");
            return null;
        }
        return mMarker.getObject();
    }
}
