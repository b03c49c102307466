/*
 * Shared callback that casts each result to RewardedAdCallbackProxy and calls transact with code 2
 * and the proxy's obtained data.
 */
package app.ads2;

public final class CallbackSetter implements Callback3 {
  public static final Callback3 INSTANCE = new CallbackSetter();

  @Override
  public final void onResult(Object obj) {
    RewardedAdCallbackProxy rewardedAdCallbackProxy = (RewardedAdCallbackProxy) obj;
    rewardedAdCallbackProxy.transact(2, rewardedAdCallbackProxy.obtainData());
  }

}
