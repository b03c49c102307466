/*
 * Keeps a map from cache id to a VersionRange built from two versions read off either an AdWrapper
 * or an AdapterInfo. Every method is synchronized on the registry. Registration is first-wins: an
 * id already present is never overwritten. If reading either version throws, nothing is stored, so
 * a later call for the same id can try again.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class AdCacheRegistry {

	public final Map<String, VersionRange> entries = new HashMap<>();

	public AdCacheRegistry() {
	}

	/**
	 * Returns null for an id that was never registered or whose registration failed.
	 */
	public final synchronized VersionRange getEntry(String cacheId) {
		return entries.get(cacheId);
	}

	public final synchronized void registerEntry(
			String cacheId,
			AdWrapper adWrapper) {

		// Keeps the first registered range; a repeat call for the same id returns before touching
		// the wrapper.
		if (entries.containsKey(cacheId)) {
			return;
		}

		AdVersion minVersion;
		AdVersion maxVersion;

		// Both versions must be read before anything is stored, so a failure on the second read
		// leaves no partial entry.
		try {
			minVersion = adWrapper.getAdMetadata();
			maxVersion = adWrapper.getResponseInfo();
		} catch (AdException cp) {
			return;
		}

		VersionRange entry = new VersionRange(cacheId, minVersion, maxVersion);
		entries.put(cacheId, entry);
	}

	public final synchronized void registerEntryFromProvider(
			String cacheId,
			AdapterInfo adapterRegistry) {

		if (entries.containsKey(cacheId)) {
			return;
		}

		AdVersion minVersion;
		AdVersion maxVersion;

		// Unlike registerEntry, any Throwable is caught here, so even errors from the provider
		// leave the map unchanged.
		try {
			minVersion = adapterRegistry.getAdapterVersion();
			maxVersion = adapterRegistry.getSdkVersion();
		} catch (Throwable e) {
			return;
		}

		VersionRange entry = new VersionRange(cacheId, minVersion, maxVersion);
		entries.put(cacheId, entry);
	}
}
