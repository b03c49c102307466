/*
 * Factory that builds a new rewarded RTB loader from a context and an RTB source on each call.
 */
package app.ads2;

import android.content.Context;

public final class RewardedRtbLoaderFactory implements Factory {
	public final Provider4<Context> contextProvider;
	public final Provider4<RtbSource> sourceProvider;

	public RewardedRtbLoaderFactory(Provider4<Context> contextProvider, Provider4<RtbSource> sourceProvider) {
		this.contextProvider = contextProvider;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public Object get() {
		// Both providers are read on each call; nothing is cached.
		return new RewardedRtbLoader(this.contextProvider.get(), this.sourceProvider.get());
	}
}
