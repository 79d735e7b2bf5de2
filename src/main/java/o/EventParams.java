/*
 * Wraps an Android Bundle of event parameters and exposes typed reads, key iteration through a
 * setChoices iterator, and parceling. Every read goes straight to the held bundle. toBundle and
 * writeToParcel hand out a fresh Bundle built from it, so callers who change that copy leave the
 * held one untouched.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends getStoreMetaData implements Iterable<String> {
    /**
     * Held exactly as passed to the constructor, without a copy, so later changes made by the
     * caller show through every getter and the iterator.
     */
    final Bundle bundle;

    @Override
    public final Iterator<String> iterator() {
        return new setChoices(this);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    final Object get(String key) {
        return this.bundle.get(key);
    }

    /**
     * Bundle.getLong returns 0 for a missing key or a value of another type, so the boxed result
     * here is never null; getDouble behaves the same way with 0.0.
     */
    final Long getLong(String key) {
        return this.bundle.getLong(key);
    }

    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    final Double getDouble(String key) {
        return this.bundle.getDouble(key);
    }

    final String getString(String key) {
        return this.bundle.getString(key);
    }

    /**
     * avF_ returns a start position that avG_ takes back to close the record, so the field write
     * must sit between them; the copied bundle goes out as field 2.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = setHoursOfOperation.avF_(out);
        setHoursOfOperation.avJ_(out, 2, toBundle(), false);
        setHoursOfOperation.avG_(out, start);
    }

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final Parcelable.Creator<EventParams> CREATOR = new getBasketCustomFields();
}
