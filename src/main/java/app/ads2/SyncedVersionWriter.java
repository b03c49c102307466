/*
 * Callback that passes 1 and a rewarded-ad proxy's current version to setVersion.
 */
package app.ads2;

public final class SyncedVersionWriter implements Callback3 {
	public static final Callback3 INSTANCE = new SyncedVersionWriter();

	@Override
	public void onResult(Object params) {
		BinderProxy v2Params = (RewardedAdCallbackProxy) params;
		// The input must be a RewardedAdCallbackProxy, or the cast fails.
		v2Params.setVersion(1, v2Params.getVersion());
	}
}
