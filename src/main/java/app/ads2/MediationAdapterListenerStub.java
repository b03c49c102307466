/*
 * Binder stub for the mediation adapter listener interface. asInterface wraps a remote binder in a
 * proxy or returns the in-process implementation, and dispatchTransaction maps transaction codes 1
 * to 24 onto the abstract callbacks. Each handled code reads its arguments from data in the order
 * the caller wrote them, invokes the callback, then writes an empty success reply; an unknown code
 * returns false with nothing written.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediationAdapterListenerStub extends ParcelStub implements ListenerInterface {
  public MediationAdapterListenerStub() {
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  /**
   * A null binder yields null; a binder whose local interface is already a ListenerInterface is
   * returned as is, avoiding a proxy in the same process.
   */
  public static ListenerInterface asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface binderIInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    return binderIInterface instanceof ListenerInterface
        ? (ListenerInterface) binderIInterface
        : new MediationAdapterListenerProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        onError();
        reply.writeNoException();
        return true;
      case 2:
        onRewarded();
        reply.writeNoException();
        return true;
      case 3:
        onProgress(data.readInt());
        reply.writeNoException();
        return true;
      case 4:
        onAdClosed();
        reply.writeNoException();
        return true;
      case 5:
        onPrivate();
        reply.writeNoException();
        return true;
      case 6:
        onFinished();
        reply.writeNoException();
        return true;
      case 7:
        // Code 7 may carry no binder, in which case onRequest receives null; otherwise the
        // response-metadata binder is wrapped the same way asInterface wraps this listener.
        IBinder binder = data.readStrongBinder();
        AdsInterface adResponseMetadata;
        if (binder == null) {
          adResponseMetadata = null;
        } else {
          IInterface binderIInterface =
              binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
          adResponseMetadata = binderIInterface instanceof AdsInterface
              ? (AdsInterface) binderIInterface
              : new ResponseMetadataProxy(binder);
        }
        onRequest(adResponseMetadata);
        reply.writeNoException();
        return true;
      case 8:
        onExtended();
        reply.writeNoException();
        return true;
      case 9:
        // The two strings are read in order and passed as first and second argument.
        onPair(data.readString(), data.readString());
        reply.writeNoException();
        return true;
      case 10:
        // The template-ad binder is read before the string, since parcel reads must follow the
        // order of the writes.
        onRequestWithTag(
            NativeCustomTemplateAdStub.asInterface(data.readStrongBinder()),
            data.readString());
        reply.writeNoException();
        return true;
      case 11:
        onAdOpened();
        reply.writeNoException();
        return true;
      case 12:
        onTimeout(data.readString());
        reply.writeNoException();
        return true;
      case 13:
        onAdClicked();
        reply.writeNoException();
        return true;
      case 14:
        // ParcelUtil.readTyped builds the next parcel entry into a MessageEvent through its
        // CREATOR.
        onSettings(ParcelUtil.readTyped(data, MessageEvent.CREATOR));
        reply.writeNoException();
        return true;
      case 15:
        onLoaded();
        reply.writeNoException();
        return true;
      case 16:
        onConfig(RewardItemStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 17:
        onCode(data.readInt());
        reply.writeNoException();
        return true;
      case 18:
        onReady();
        reply.writeNoException();
        return true;
      case 19:
        onBundle(ParcelUtil.readTyped(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
      case 20:
        onEvent();
        reply.writeNoException();
        return true;
      case 21:
        onMessage(data.readString());
        reply.writeNoException();
        return true;
      case 22:
        // Arguments are read int first, then string; swapping the reads would misparse the parcel.
        onCodeMessage(data.readInt(), data.readString());
        reply.writeNoException();
        return true;
      case 23:
        onAdRequest(ParcelUtil.readTyped(data, AppEventData.CREATOR));
        reply.writeNoException();
        return true;
      case 24:
        onAdResponse(ParcelUtil.readTyped(data, AppEventData.CREATOR));
        reply.writeNoException();
        return true;
      // Returning false leaves the reply untouched and reports the code as unhandled.
      default:
        return false;
    }
  }
}
