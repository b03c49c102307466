/*
 * Server-side binder stub for a mobile ads settings interface. It maps transaction codes 1 to 15
 * onto abstract methods that subclasses implement. Arguments are read from the data parcel in the
 * order the caller wrote them. Each handled call writes a no-exception marker to the reply before
 * any result value.
 */
package app.ads2;

import android.os.Parcel;

import java.util.List;

import remote.RemoteObject;

public abstract class MobileAdsSettingsStub extends Binder2 implements AdControllerBinder {
    public MobileAdsSettingsStub() {
        // Passes the interface descriptor to Binder2 so incoming transactions are tied to this
        // interface name.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    // Dispatches an incoming call by its transaction code; returns false for unknown codes.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                initialize();
                // Writing the no-exception marker first is what lets the caller read the result
                // that follows. Codes 7, 8, 9 and 13 write their value after it.
                reply.writeNoException();
                return true;
            case 2:
                setAppVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                setAppId(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                setMuted(ParcelUtil.readBoolean(data));
                reply.writeNoException();
                return true;
            case 5:
                // Code 5 reads the binder before the string, while code 6 reads the string before
                // the binder. Each order must match how the caller wrote them.
                setAppContext(RemoteObject.BinderHelper.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                registerPlugin(data.readString(), RemoteObject.BinderHelper.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 8:
                boolean isLoaded = isLoaded();
                reply.writeNoException();
                // Booleans go through ParcelUtil in both directions, matching how code 4 reads
                // them.
                ParcelUtil.writeBoolean(reply, isLoaded);
                return true;
            case 9:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            case 10:
                setPluginName(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                setAppEventListener(RemoteAdapterStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                setListener(InitializationCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13:
                List adInfoList = getAdInfoList();
                reply.writeNoException();
                // The ad info list is written with writeTypedList, so the caller must read it back
                // with the matching Parcelable creator.
                reply.writeTypedList(adInfoList);
                return true;
            case 14:
                // The config is read through IntPairParcelable.CREATOR via
                // ParcelUtil.readParcelable.
                setConfig(ParcelUtil.readParcelable(data, IntPairParcelable.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                resetSettings();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

}
