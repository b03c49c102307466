/*
 * Parcelable, iterable wrapper around an Android Bundle of string-keyed values, with typed getters
 * and key iteration through BundleKeyIterator. Serialization writes a copy of the bundle as field
 * 2 between a header and a finishing call, and BundleWrapperCreator reads that field back.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

import safeparcel.ParcelableBase;

import java.util.Iterator;

public final class BundleWrapper extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Bundle getBundle(BundleWrapper bundleWrapper) {
        return bundleWrapper.bundle;
    }

    public final Object get(String str) {
        return this.bundle.get(str);
    }

    /**
     * getDouble and getLong box the Bundle's primitive result, and Bundle returns 0 for a missing
     * or mistyped key, so neither yields null.
     */
    public final Double getDouble(String str) {
        return Double.valueOf(this.bundle.getDouble(str));
    }

    public final Long getLong(String str) {
        return Long.valueOf(this.bundle.getLong(str));
    }

    public final String getString(String str) {
        return this.bundle.getString(str);
    }

    @Override // java.lang.Iterable
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iWriteHeader = ParcelWriter.writeHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finishWrite(parcel, iWriteHeader);
    }
}
