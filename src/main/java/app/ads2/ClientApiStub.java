/*
 * Abstract server-side binder stub for a client API. dispatchTransaction reads each call's
 * arguments from the request parcel, calls one of fifteen methods according to the code, and
 * writes the returned interface to the reply. Codes outside 1 to 15 return false and leave the
 * reply untouched.
 */
package app.ads2;

import android.os.IInterface;
import android.os.Parcel;

import remote.RemoteObject;

public abstract class ClientApiStub extends ParcelStub implements AdServiceInterface3 {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    // Dispatches an incoming transaction code to the matching factory method and writes its result.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Every case stores its result here, so one shared path after the switch writes the reply.
        IInterface createBannerAdManager;
        switch (i) {
            case 1:
                // Arguments are read in the order the caller wrote them: a remote object from a
                // strong binder, an AdSizeInfo parcelable, a string, a callback binder and an int.
                // Codes 2 and 13 read the same layout. Changing this order would misread every
                // later field.
                createBannerAdManager = createRewardedAdManager(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), ParcelUtil.readParcelable(parcel, AdSizeInfo.CREATOR), parcel.readString(), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 2:
                createBannerAdManager = createAdManagerOverlay(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), ParcelUtil.readParcelable(parcel, AdSizeInfo.CREATOR), parcel.readString(), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 3:
                // Codes 3 and 12 read a remote object, a string, a callback binder and an int,
                // with no AdSizeInfo.
                createBannerAdManager = createInterstitialAd(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 4:
                createBannerAdManager = getAdSettings(RemoteObject.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 5:
                createBannerAdManager = getAdInfo(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), RemoteObject.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 6:
                // Codes 6, 14 and 15 read only a remote object, a callback binder and an int.
                createBannerAdManager = createAdLoaderBuilder(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 7:
                createBannerAdManager = getSignalSource(RemoteObject.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 8:
                createBannerAdManager = getSearchAdRequest(RemoteObject.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 9:
                createBannerAdManager = getAdRequestConfig(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 10:
                // Code 10 matches the code 1 layout, except that no callback binder sits between
                // the string and the int.
                createBannerAdManager = createBannerAdManager(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), ParcelUtil.readParcelable(parcel, AdSizeInfo.CREATOR), parcel.readString(), parcel.readInt());
                break;
            case 11:
                // Three remote objects are read in sequence, and their order fixes which parameter
                // each one becomes.
                createBannerAdManager = getOfflineSignals(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), RemoteObject.Stub.asInterface(parcel.readStrongBinder()), RemoteObject.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                createBannerAdManager = createRewardedInterstitialAd(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 13:
                createBannerAdManager = createAppOpenAd(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), ParcelUtil.readParcelable(parcel, AdSizeInfo.CREATOR), parcel.readString(), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 14:
                createBannerAdManager = createNativeAdView(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 15:
                createBannerAdManager = createAdInspector(RemoteObject.Stub.asInterface(parcel.readStrongBinder()), CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            default:
                return false;
        }
        // The no-exception header goes first because the calling side reads the status before the
        // result.
        parcel2.writeNoException();
        ParcelUtil.writeStrongInterface(parcel2, createBannerAdManager);
        return true;
    }
}
