/*
 * Client-side binder proxy for a remote native ad mapper, with each method tied to its own
 * transaction code from 2 to 25. Most getters send a request with no arguments through
 * transactForResult, decode one value from the reply and recycle it. Those values are strings,
 * floats, a double, booleans, a list, a Bundle, or interfaces rebuilt from binders. The bind
 * methods pass one or three wrappers instead, and cancelAction sends no arguments. Code numbers
 * and read types must match the remote side exactly, or replies are misread.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.text.Helpers;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BinderProxy implements AdInfoInterface {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /**
     * Code 14. Reading the wrapper is delegated to Helpers.readInterface, and this method does not
     * recycle the reply itself. Codes 13 and 15 work the same way.
     */
    @Override
    public final RemoteObjectWrapper getBooleanValue() {
        return Helpers.readInterface(transactForResult(14, obtainParcel()));
    }

    /**
     * Code 2 returns one string, read before the reply is recycled because a recycled parcel must
     * not be read again. Codes 4, 6, 7, 9 and 10 follow the same pattern.
     */
    @Override
    public final String getCatchValue() {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getConstValue() {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    /**
     * Passes this proxy, the wrapper and code 22 to Helpers.writeInterface; bindSecond does the
     * same with code 20.
     */
    @Override
    public final void bindFirst(RemoteObjectWrapper wrapper) {
        Helpers.writeInterface(this, wrapper, 22);
    }

    /**
     * Writes the three wrappers in parameter order under code 21 and reads no reply; the remote
     * side must read them in that same order.
     */
    @Override
    public final void bindAll(RemoteObjectWrapper wrapper, RemoteObjectWrapper wrapper2, RemoteObjectWrapper wrapper3) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper);
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper2);
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper3);
        transactVoid(21, obtainParcel);
    }

    @Override
    public final String getFinalValue() {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    /**
     * Code 12: the reply's binder becomes an AdChoicesInfoProxy through
     * AttributionInfoStub.asInterface.
     */
    @Override
    public final AdChoicesInfoProxy getFloatHolder() {
        Parcel transactForResult = transactForResult(12, obtainParcel());
        AdChoicesInfoProxy adChoicesInfo = AttributionInfoStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return adChoicesInfo;
    }

    /**
     * Code 16: the Bundle is read with Bundle.CREATOR through ParcelUtil.readParcelable.
     */
    @Override
    public final Bundle getExtras() {
        Parcel transactForResult = transactForResult(16, obtainParcel());
        Bundle bundle = ParcelUtil.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    /**
     * Code 11: the reply's binder is wrapped by VideoControllerStub.asInterface.
     */
    @Override
    public final VideoController getVideoController() {
        Parcel transactForResult = transactForResult(11, obtainParcel());
        VideoController asInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void bindSecond(RemoteObjectWrapper wrapper) {
        Helpers.writeInterface(this, wrapper, 20);
    }

    @Override
    public final RemoteObjectWrapper getImportValue() {
        return Helpers.readInterface(transactForResult(15, obtainParcel()));
    }

    /**
     * Code 18 reads a boolean with ParcelUtil.readBoolean; isInterfaceValue does the same under
     * code 17.
     */
    @Override
    public final boolean isInstanceValue() {
        Parcel transactForResult = transactForResult(18, obtainParcel());
        boolean valueOf = ParcelUtil.readBoolean(transactForResult);
        transactForResult.recycle();
        return valueOf;
    }

    @Override
    public final boolean isInterfaceValue() {
        Parcel transactForResult = transactForResult(17, obtainParcel());
        boolean valueOf = ParcelUtil.readBoolean(transactForResult);
        transactForResult.recycle();
        return valueOf;
    }

    /**
     * Codes 23, 24 and 25 (getP, getX and getT) each read a single float from the reply.
     */
    @Override
    public final float getP() {
        Parcel transactForResult = transactForResult(23, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final RemoteObjectWrapper getProtectedValue() {
        return Helpers.readInterface(transactForResult(13, obtainParcel()));
    }

    @Override
    public final String getPublicValue() {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getReturnValue() {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    /**
     * Code 3 decodes the reply with ParcelUtil.readList and returns the resulting ArrayList as a
     * raw List.
     */
    @Override
    public final List getShortList() {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        ArrayList readList = ParcelUtil.readList(transactForResult);
        transactForResult.recycle();
        return readList;
    }

    /**
     * Code 5: the reply's binder is wrapped by NativeAdImageStub.asInterface.
     */
    @Override
    public final NativeAdImage getSwitchHolder() {
        Parcel transactForResult = transactForResult(5, obtainParcel());
        NativeAdImage image = NativeAdImageStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return image;
    }

    @Override
    public final float getT() {
        Parcel transactForResult = transactForResult(25, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final String getThrowValue() {
        Parcel transactForResult = transactForResult(10, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    /**
     * Code 19 sends a request with no arguments and reads no reply.
     */
    @Override
    public final void cancelAction() {
        transactVoid(19, obtainParcel());
    }

    /**
     * Code 8 is the only call here that reads a double.
     */
    @Override
    public final double getWhileValue() {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        double readDouble = transactForResult.readDouble();
        transactForResult.recycle();
        return readDouble;
    }

    @Override
    public final float getX() {
        Parcel transactForResult = transactForResult(24, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }
}
