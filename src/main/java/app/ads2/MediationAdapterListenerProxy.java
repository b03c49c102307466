/*
 * Sends each listener event of a mediation adapter across a binder to the remote
 * IMediationAdapterListener. Every method takes a parcel from obtainParcel, writes its arguments
 * and hands the parcel to transactVoid with that method's transaction code; none of them returns a
 * value. The codes and the order of the written values are the contract with the stub on the other
 * side. Changing either here alone makes the remote side run a different event or misread its
 * arguments.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The caller's side of IMediationAdapterListener, with the codes and argument order that
 * MediationAdapterListenerStub reads.
 */
public final class MediationAdapterListenerProxy extends BinderProxy implements ListenerInterface {
    public MediationAdapterListenerProxy(IBinder remote) {
        // The descriptor names the interface that this proxy speaks to; it must match the
        // interface token the remote stub checks.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public void onAdClicked() {
        Parcel data = obtainParcel();
        // Events without arguments send nothing beyond what obtainParcel writes, so the code is
        // all that tells them apart: 13 is a click here and 4 is a close in onAdClosed.
        transactVoid(13, data);
    }

    @Override
    public void onAdClosed() {
        Parcel data = obtainParcel();
        transactVoid(4, data);
    }

    @Override
    public void onAdOpened() {
        Parcel data = obtainParcel();
        transactVoid(11, data);
    }

    @Override
    public void onAdRequest(AppEventData request) {
        Parcel data = obtainParcel();
        // Parcelable arguments go through ParcelUtil.writeParcelable, and the stub has to read
        // them back with the matching reader under code 23.
        ParcelUtil.writeParcelable(data, request);
        transactVoid(23, data);
    }

    @Override
    public void onAdResponse(AppEventData response) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, response);
        transactVoid(24, data);
    }

    @Override
    public void onBundle(Bundle result) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, result);
        transactVoid(19, data);
    }

    @Override
    public void onCode(int bits) {
        Parcel data = obtainParcel();
        data.writeInt(bits);
        transactVoid(17, data);
    }

    @Override
    public void onCodeMessage(int code, String message) {
        Parcel data = obtainParcel();
        // The int goes before the string; the stub reads them in that order under code 22.
        data.writeInt(code);
        data.writeString(message);
        transactVoid(22, data);
    }

    @Override
    public void onConfig(TypedInterface responseBase) {
        Parcel data = obtainParcel();
        // Interface arguments go through ParcelUtil.writeInterface instead of writeParcelable.
        ParcelUtil.writeInterface(data, responseBase);
        transactVoid(16, data);
    }

    @Override
    public void onError() {
        Parcel data = obtainParcel();
        transactVoid(1, data);
    }

    @Override
    public void onEvent() {
        Parcel data = obtainParcel();
        transactVoid(20, data);
    }

    @Override
    public void onExtended() {
        Parcel data = obtainParcel();
        transactVoid(8, data);
    }

    @Override
    public void onFinished() {
        Parcel data = obtainParcel();
        transactVoid(6, data);
    }

    @Override
    public void onLoaded() {
        Parcel data = obtainParcel();
        transactVoid(15, data);
    }

    @Override
    public void onMessage(String event) {
        Parcel data = obtainParcel();
        data.writeString(event);
        transactVoid(21, data);
    }

    @Override
    public void onPair(String event, String value) {
        Parcel data = obtainParcel();
        data.writeString(event);
        // Event name first, then value; swapping them would still make a valid parcel, but the
        // remote side would get the two strings reversed.
        data.writeString(value);
        transactVoid(9, data);
    }

    @Override
    public void onPrivate() {
        Parcel data = obtainParcel();
        transactVoid(5, data);
    }

    @Override
    public void onProgress(int error) {
        Parcel data = obtainParcel();
        data.writeInt(error);
        transactVoid(3, data);
    }

    @Override
    public void onReady() {
        Parcel data = obtainParcel();
        transactVoid(18, data);
    }

    @Override
    public void onRequest(AdsInterface instance) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, instance);
        transactVoid(7, data);
    }

    @Override
    public void onRequestWithTag(NativeAppInstallAdMapperInterface adMapper, String tag) {
        Parcel data = obtainParcel();
        // The mapper goes first, then the tag string, under code 10.
        ParcelUtil.writeInterface(data, adMapper);
        data.writeString(tag);
        transactVoid(10, data);
    }

    @Override
    public void onRewarded() {
        Parcel data = obtainParcel();
        transactVoid(2, data);
    }

    @Override
    public void onSettings(MessageEvent settings) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, settings);
        transactVoid(14, data);
    }

    @Override
    public void onTimeout(String str) {
        Parcel data = obtainParcel();
        // Code 12 carries a single string.
        data.writeString(str);
        transactVoid(12, data);
    }
}
