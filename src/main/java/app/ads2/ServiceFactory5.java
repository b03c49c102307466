/*
 * Factory that builds an AnalyticsLogger from four provided dependencies: context, context info,
 * cache and map config.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory5 implements Factory {
	public final Provider4<Context> contextProvider;
	public final Provider4<ContextInfo2> contextInfoProvider;
	public final Provider4<Cache> cacheProvider;
	public final Provider4<MapConfig> mapConfigProvider;

	public ServiceFactory5(Provider4<Context> contextProvider, Provider4<ContextInfo2> contextInfoProvider, Provider4<Cache> cacheManagerProvider, Provider4<MapConfig> mapConfigProvider) {
		this.contextProvider = contextProvider;
		this.contextInfoProvider = contextInfoProvider;
		this.cacheProvider = cacheManagerProvider;
		this.mapConfigProvider = mapConfigProvider;
	}

	@Override
	public Object get() {
		// Each call reads all four providers and makes a separate logger, so callers wanting one
		// shared logger must cache it themselves.
		return new AnalyticsLogger(this.contextProvider.get(), this.contextInfoProvider.get(), this.cacheProvider.get(), this.mapConfigProvider.get());
	}
}
