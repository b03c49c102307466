package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy implementation of the VideoLifecycleCallbacks
 * binder interface.
 */
public final class VideoLifecycleCallbacksProxy extends BinderProxy implements VideoLifecycleCallbacks {

  public VideoLifecycleCallbacksProxy(IBinder binder) {
    // The descriptor must equal the one the remote stub checks, or the stub rejects every call.
    super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  /**
   * Calls the VideoLifecycleCallbacks onVideoStart method via remote
   * interface.
   */
  @Override
  public final void onVideoStart() {
    // Codes are fixed by the remote interface: start 1, play 2, end 3, pause 4, mute change 5.
    // They do not follow the method order here.
    transact(1, obtainParcel());
  }

  /**
   * Calls the VideoLifecycleCallbacks onVideoEnd method via remote
   * interface.
   */
  @Override
  public final void onVideoEnd() {
    transact(3, obtainParcel());
  }

  /**
   * Calls the VideoLifecycleCallbacks onVideoPause method via remote
   * interface.
   */
  @Override
  public final void onVideoPause() {
    transact(4, obtainParcel());
  }

  /**
   * Calls the VideoLifecycleCallbacks onVideoPlay method via remote
   * interface.
   */
  @Override
  public final void onVideoPlay() {
    transact(2, obtainParcel());
  }

  /**
   * Calls the VideoLifecycleCallbacks onVideoMuteChanged method via
   * remote interface.
   */
  @Override
  public final void onVideoMuteChanged(boolean muted) {
    Parcel parcelObtainAndWriteInterfaceToken = obtainParcel();
    // The flag is written after the parcel's header, in the argument order the stub reads.
    ParcelUtil.writeBoolean(parcelObtainAndWriteInterfaceToken, muted);
    transact(5, parcelObtainAndWriteInterfaceToken);
  }
}
