/*
 * Wraps a search-query implementation (IQuery) from MapLibEntry. The two- and three-argument
 * constructors initialise it with a query string, a type and optionally a city. The no-argument
 * constructor skips init, leaving the setters or setQuery(Object) to configure it. Each setter
 * forwards to the implementation; if the lookup failed, the setter logs and does nothing, and the
 * getters return null. getQuery exposes the underlying query object, and equals and hashCode
 * compare through it, the same way HnSearchBound does. HnPoiSearch accepts an HwQuery in its
 * constructor and in setQuery.
 */
package com.hihonor.maplibapi.services;

import android.util.Log;

import com.hihonor.maplibapi.IQuery;
import com.hihonor.maplibapi.MapLibEntry;

import java.util.Objects;

public class HwQuery {
    private static final String TAG = "HwQuery";

    /**
     * Null only if the lookup failed; no method reassigns it.
     */
    private IQuery mQuery;

    /**
     * Calls no init, so the implementation is used in whatever state the lookup returns it.
     */
    public HwQuery() {
        mQuery = (IQuery)MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                 IQuery.class.getCanonicalName());
        if (mQuery == null) {
            Log.e(TAG, "default HwQuery construction error, mQuery is null");
        }
    }

    public HwQuery(String query, String type) {
        mQuery = (IQuery)MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                 IQuery.class.getCanonicalName());
        if (mQuery == null) {
            Log.e(TAG, "init HwQuery with two params error, mQuery is null");
            // The early return skips init; the object stays usable, but every later call is a
            // logged no-op.
            return;
        }
        mQuery.init(query, type);
    }

    public HwQuery(String query, String type, String city) {
        mQuery = (IQuery)MapLibEntry.getMapLibInstance("com.hihonor.maplib",
                                 IQuery.class.getCanonicalName());
        if (mQuery == null) {
            Log.e(TAG, "init HwQuery with three params error, mQuery is null");
            return;
        }
        mQuery.init(query, type, city);
    }

    /**
     * The only accessor that returns null without logging anything.
     */
    public Object getQuery() {
        if (mQuery != null) {
            return mQuery.getQuery();
        } else {
            return null;
        }
    }

    public void setBuilding(String building) {
        if (mQuery != null) {
            mQuery.setBuilding(building);
        } else {
            Log.e(TAG, "setBuilding error, mQuery is null");
        }
    }

    public void setCityLimit(boolean cityLimit) {
        if (mQuery != null) {
            mQuery.setCityLimit(cityLimit);
        } else {
            Log.e(TAG, "setCityLimit error, mQuery is null");
        }
    }

    public void setDistanceSort(boolean sortDistance) {
        if (mQuery != null) {
            mQuery.setDistanceSort(sortDistance);
        } else {
            Log.e(TAG, "setDistanceSort error, mQuery is null");
        }
    }

    public void setLocation(HnLatLonPoint point) {
        if (mQuery == null) {
            Log.e(TAG, "setLocation error, mQuery is null");
            return;
        }

        // setLocation is the only setter that rejects a null argument; the others forward null
        // strings or objects unchanged.
        if (point != null) {
            mQuery.setLocation(point);
        } else {
            Log.e(TAG, "setLocation error, parameters is null");
        }
    }

    public void setPageNum(int pageNum) {
        if (mQuery != null) {
            mQuery.setPageNum(pageNum);
        } else {
            Log.e(TAG, "setPageNum error, mQuery is null");
        }
    }

    public void setPageSize(int size) {
        if (mQuery != null) {
            mQuery.setPageSize(size);
        } else {
            Log.e(TAG, "setPageSize error, mQuery is null");
        }
    }

    /**
     * Any Object is accepted and forwarded without a type check; what a mismatched type does
     * depends on the implementation.
     */
    public void setQuery(Object query) {
        if (mQuery != null) {
            mQuery.setQuery(query);
        } else {
            Log.e(TAG, "setQuery error, mQuery is null");
        }
    }

    public String getQueryString() {
        if (mQuery != null) {
            return mQuery.getQueryString();
        } else {
            Log.e(TAG, "getQueryString error, mQuery is null");
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        boolean isEqual = false;
        if (!(o instanceof HwQuery)) {
            return false;
        }
        HwQuery that = (HwQuery)o;
        // Equality checks identity of the implementations first, then identity of their query
        // objects (which includes both being null), then equals on query objects of the same
        // class; everything else is unequal.
        if (mQuery == that.mQuery) {
            isEqual = true;
        } else if (mQuery != null && that.mQuery != null
                    && mQuery.getClass() == that.mQuery.getClass()) {
            // now that nonNull, this nonNull
            if (mQuery.getQuery() == that.mQuery.getQuery()) {
                isEqual = true;
            } else if (mQuery.getQuery() != null && that.mQuery.getQuery() != null
                       && mQuery.getQuery().getClass() == that.mQuery.getQuery().getClass()) {
                isEqual = mQuery.getQuery().equals(that.mQuery.getQuery());
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        if (mQuery == null) {
            Log.e(TAG, "mQuery is null in hashCode");
            return 0;
        }
        // Objects.hash with one element gives 31 + the query's hashCode, or 31 when getQuery
        // returns null. Example: a query whose hashCode is 10 hashes to 41. Unlike HnSearchBound,
        // the raw hash is not returned; the 0 above only covers a missing implementation.
        return Objects.hash(mQuery.getQuery());
    }
}
