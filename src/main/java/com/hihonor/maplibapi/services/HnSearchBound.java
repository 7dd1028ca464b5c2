/*
 * Describes a circular search area from a centre latitude, longitude and radius, which is built by
 * an ISearchBound implementation from MapLibEntry. getSearchBound exposes the implementation's
 * underlying object as a plain Object. equals and hashCode are both based on that object, so two
 * wrappers around equal underlying bounds compare equal.
 */
package com.hihonor.maplibapi.services;

import android.util.Log;

import com.hihonor.maplibapi.ISearchBound;
import com.hihonor.maplibapi.MapLibEntry;

public class HnSearchBound {
    private static final String TAG = "HnSearchBound";

    private ISearchBound mSearchBound;

    public HnSearchBound(double lat, double lon, int radius) {
        mSearchBound = (ISearchBound)MapLibEntry.getMapLibInstance(
                                   "com.hihonor.maplib", ISearchBound.class.getCanonicalName());
        if (mSearchBound != null) {
            // The values are passed to init unchecked.
            mSearchBound.init(lat, lon, radius);
        } else {
            Log.e(TAG, "error, init HnSearchBound failed");
        }
    }

    public Object getSearchBound() {
        if (mSearchBound == null) {
            Log.e(TAG, "error, mSearchBound is null");
            return null;
        }
        return mSearchBound.getSearchBound();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        boolean isEqual = false;
        if (!(o instanceof HnSearchBound)) {
            return false;
        }
        HnSearchBound that = (HnSearchBound)o;
        // Identity also covers two failed lookups: both wrappers hold null and compare equal.
        if (mSearchBound == that.mSearchBound) {
            isEqual = true;
        } else if (mSearchBound != null && that.mSearchBound != null
                    && mSearchBound.getClass() == that.mSearchBound.getClass()) {
            // now that nonNull, this nonNull
            if (mSearchBound.getSearchBound() == that.mSearchBound.getSearchBound()) {
                // Also reached when both implementations return null from getSearchBound.
                // Otherwise the result is equal only if both underlying objects are non-null, of
                // the same class and equal; differing implementation classes always give false.
                isEqual = true;
            } else if (mSearchBound.getSearchBound() != null && that.mSearchBound.getSearchBound() != null
                        && mSearchBound.getSearchBound().getClass() == that.mSearchBound.getSearchBound().getClass()) {
                isEqual = mSearchBound.getSearchBound().equals(that.mSearchBound.getSearchBound());
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Returns 0 both when the implementation is null (getSearchBound then logs as well) and
        // when it yields null, matching the two null cases that equals treats as equal.
        if (getSearchBound() == null) {
            Log.e(TAG, "error, getSearchBound is null");
            return 0;
        }
        return getSearchBound().hashCode();
    }
}
