/*
 * Collects ad request settings in public mutable fields and turns them into a ParamsHolder.
 * Callers fill fields directly or through setRequestInfo, then call build, which checks the
 * required fields first.
 */
package app.ads2;

import java.util.ArrayList;

import app.nativead.NativeAdParcel;

public final class AdRequestBuilder {
    public ArrayList<String> testDeviceIds;
    public ValueParcelable valueParcelable;
    public AdParcelable trackingInfo;
    public String adUnitId;
    public VideoConfig videoConfig;
    public AdSize adSize;
    public boolean consent;
    public AdRequestParcel adRequest;
    public MediationInfo extras;
    public ArrayList<String> keywords;
    public RemoteAdapter remoteAdapter;
    public NativeAdParcel requestInfo;
    public ExtraInfo requestOptions;

    /**
     * Defaults to one ad and non-verbose output.
     */
    public int adCount = 1;
    public boolean verbose = false;

    public RequestHelper requestHelper = new RequestHelper();

    /**
     * A null argument clears requestInfo but leaves consent and remoteAdapter as they were,
     * because they are copied only from a non-null parcel. Returns this for chaining.
     */
    public final AdRequestBuilder setRequestInfo(NativeAdParcel nativeInfo) {
        this.requestInfo = nativeInfo;

        if (nativeInfo != null) {
            this.consent = nativeInfo.consent;
            this.remoteAdapter = nativeInfo.remoteAdapter;
        }

        return this;
    }

    /**
     * Static accessors return the builder's own list and info objects, not copies.
     */
    public static ArrayList getTestDeviceIds(AdRequestBuilder builder) {
        return builder.testDeviceIds;
    }

    public static MediationInfo getExtras(AdRequestBuilder builder) {
        return builder.extras;
    }

    /**
     * Ad unit, size and request each go to ParcelUtils.requireNonNull with their message; every
     * other field may stay null. The builder itself is passed to ParamsHolder, together with null.
     */
    public final ParamsHolder build() {
        ParcelUtils.requireNonNull(this.adUnitId, "ad unit must not be null");
        ParcelUtils.requireNonNull(this.adSize, "ad size must not be null");
        ParcelUtils.requireNonNull(this.adRequest, "ad request must not be null");

        return new ParamsHolder(this, null);
    }
}
