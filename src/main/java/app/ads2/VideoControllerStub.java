/*
 * Binder stub for a video controller: each incoming transaction code is decoded and routed to the
 * matching VideoController method, which a concrete subclass must implement. Arguments are read
 * from the request parcel, and results are written to the reply after the no-exception marker.
 * asInterface works in the other direction, turning an IBinder into a VideoController. It returns
 * the in-process object when one is registered under the descriptor, and otherwise wraps the
 * binder in a VideoControllerProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends Binder2 implements VideoController {
  public VideoControllerStub() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  public static VideoController asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy, so callers must handle a missing controller.
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    // queryLocalInterface returns the local object only when caller and service share a process,
    // which avoids a proxy round trip.
    if (iface instanceof VideoController) {
      return (VideoController) iface;
    } else {
      return new VideoControllerProxy(binder);
    }
  }

  // Maps incoming transaction codes to the controller methods; returns false for unknown codes.
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean l;
    float f;
    switch (code) {
      case 1:
        play();
        // The status marker goes before any return value because the proxy reads the exception
        // header first and then the payload, in the same order.
        reply.writeNoException();
        return true;
      case 2:
        pause();
        reply.writeNoException();
        return true;
      case 3:
        setMuted(ParcelUtil.readBoolean(data));
        reply.writeNoException();
        return true;
      case 4:
        boolean muted = isMuted();
        reply.writeNoException();
        ParcelUtil.writeBoolean(reply, muted);
        return true;
      case 5:
        int playbackState = getPlaybackState();
        reply.writeNoException();
        reply.writeInt(playbackState);
        return true;
      case 6:
        float duration = getDuration();
        reply.writeNoException();
        reply.writeFloat(duration);
        return true;
      case 7:
        float currentTime = getCurrentTime();
        reply.writeNoException();
        reply.writeFloat(currentTime);
        return true;
      case 8:
        IBinder readStrongBinder = data.readStrongBinder();
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        // A null binder from the caller is passed on as a null callback instead of being wrapped.
        if (readStrongBinder == null) {
          videoLifecycleCallbacks = null;
        } else {
          IInterface callbacksIface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          // This is the same local-or-proxy choice as asInterface, applied to the lifecycle
          // callbacks descriptor.
          videoLifecycleCallbacks = callbacksIface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) callbacksIface : new VideoLifecycleCallbacksProxy(readStrongBinder);
        }
        addCallback(videoLifecycleCallbacks);
        reply.writeNoException();
        return true;
      case 9:
        f = getAspectRatio();
        reply.writeNoException();
        reply.writeFloat(f);
        return true;
      case 10:
        l = isCustomControlsEnabled();
        reply.writeNoException();
        ParcelUtil.writeBoolean(reply, l);
        return true;
      case 11:
        VideoLifecycleCallbacks videoLifecycleCallbacks2 = getVideoLifecycleCallbacks();
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, videoLifecycleCallbacks2);
        return true;
      case 12:
        l = isClickToExpandEnabled();
        reply.writeNoException();
        ParcelUtil.writeBoolean(reply, l);
        return true;
      case 13:
        // Transaction codes are part of the wire contract with the proxy, so renumbering any case
        // breaks existing callers.
        stop();
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
