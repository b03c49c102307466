/*
 * Binder stub that receives rewarded-video listener calls and forwards them to a
 * RewardedEvents.Receiver. dispatchTransaction maps codes 1 to 8 onto the callback methods. Each
 * callback casts the receiver to AdapterCallbacks.RewardedForwarder, fetches a
 * RewardedVideoListener from its adapter through AbstractAdViewAdapter.zza and calls the matching
 * method with the adapter. A null receiver turns every callback into a no-op.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class RewardedVideoListenerStub extends ParcelStub implements Listener4 {
  /**
   * Public and mutable; each callback reads it once into a local, so a concurrent change between
   * the null check and the call cannot produce a null.
   */
  public RewardedEvents.Receiver listener;

  public RewardedVideoListenerStub(RewardedEvents.Receiver customEventListener) {
    super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    this.listener = customEventListener;
  }

  /**
   * A null binder gives null; an in-process Listener4 is returned directly, otherwise a
   * RewardedVideoAdListenerProxy wraps the binder.
   */
  public static Listener4 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface binderIInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    return binderIInterface instanceof Listener4
        ? (Listener4) binderIInterface
        : new RewardedVideoAdListenerProxy(binder);
  }

  @Override
  public void onPause() {
    RewardedEvents.Receiver customEventListener = listener;
    if (customEventListener != null) {
      // The cast assumes the receiver is a RewardedForwarder; any other Receiver type throws
      // ClassCastException.
      AdapterCallbacks.RewardedForwarder forwarder =
          (AdapterCallbacks.RewardedForwarder) customEventListener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter)).onPause(forwarder.adapter);
    }
  }

  @Override
  public void onStop() {
    RewardedEvents.Receiver customEventListener = listener;
    if (customEventListener != null) {
      AdapterCallbacks.RewardedForwarder forwarder =
          (AdapterCallbacks.RewardedForwarder) customEventListener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter)).onStop(forwarder.adapter);
    }
  }

  @Override
  public void onDestroy() {
    RewardedEvents.Receiver customEventListener = listener;
    if (customEventListener != null) {
      AdapterCallbacks.RewardedForwarder forwarder =
          (AdapterCallbacks.RewardedForwarder) customEventListener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter)).onDestroy(forwarder.adapter);
    }
  }

  @Override
  public void onStart() {
    RewardedEvents.Receiver customEventListener = listener;
    if (customEventListener != null) {
      AdapterCallbacks.RewardedForwarder forwarder =
          (AdapterCallbacks.RewardedForwarder) customEventListener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter)).onStart(forwarder.adapter);
      // After onStart is forwarded, the two-argument zza is called with null on the same adapter;
      // because of this order the listener is fetched before that call.
      AbstractAdViewAdapter.zza(forwarder.adapter, null);
    }
  }

  @Override
  public void setCallback(AppSettings rewardItem) {
    RewardedEvents.Receiver customEventListener = listener;
    if (customEventListener != null) {
      // The reward item is wrapped in a ConfigHolder5 before it reaches onRewardItem; a null
      // rewardItem is wrapped as well.
      ConfigHolder5 reward = new ConfigHolder5(rewardItem);
      AdapterCallbacks.RewardedForwarder forwarder =
          (AdapterCallbacks.RewardedForwarder) customEventListener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter))
          .onRewardItem(forwarder.adapter, reward);
    }
  }

  @Override
  public void onVisibilityChanged(int progress) {
    RewardedEvents.Receiver customEventListener = listener;
    if (customEventListener != null) {
      AdapterCallbacks.RewardedForwarder forwarder =
          (AdapterCallbacks.RewardedForwarder) customEventListener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter))
          .onVisibilityChanged(forwarder.adapter, progress);
    }
  }

  @Override
  public void onRestart() {
    RewardedEvents.Receiver wb = listener;
    if (wb != null) {
      AdapterCallbacks.RewardedForwarder forwarder = (AdapterCallbacks.RewardedForwarder) wb;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter)).onRestart(forwarder.adapter);
    }
  }

  @Override
  public void onResume() {
    RewardedEvents.Receiver listener = this.listener;
    if (listener != null) {
      AdapterCallbacks.RewardedForwarder forwarder = (AdapterCallbacks.RewardedForwarder) listener;
      ((RewardedVideoListener) AbstractAdViewAdapter.zza(forwarder.adapter)).onResume(forwarder.adapter);
    }
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Each handled case breaks to the shared writeNoException below, so every known code returns
    // true with an empty success reply.
    switch (code) {
      case 1:
        onPause();
        break;
      case 2:
        onStop();
        break;
      case 3:
        onDestroy();
        break;
      case 4:
        onStart();
        break;
      case 5:
        // Code 5 may carry a null binder, which reaches setCallback as null; otherwise it becomes
        // an AppSettings, either local or through RewardItemProxy2.
        IBinder binder = data.readStrongBinder();
        AppSettings rewardItem;
        if (binder == null) {
          rewardItem = null;
        } else {
          IInterface binderIInterface =
              binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardItem");
          rewardItem = binderIInterface instanceof AppSettings
              ? (AppSettings) binderIInterface
              : new RewardItemProxy2(binder);
        }
        setCallback(rewardItem);
        break;
      case 6:
        onResume();
        break;
      case 7:
        // The int read from data is passed on unchanged as progress.
        onVisibilityChanged(data.readInt());
        break;
      case 8:
        onRestart();
        break;
      default:
        // Unknown codes return before the reply is written.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
