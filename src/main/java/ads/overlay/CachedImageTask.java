/*
 * Builds a blurred background for an overlay from a cached bitmap and posts it to run on the
 * handler from CacheManager. The bitmap is looked up by the overlay config's priority, and the
 * config's visible and volume values are handed to the blur call. Nothing is posted on a cache
 * miss.
 */
package ads.overlay;

import ads.webview.CacheManager;
import ads.webview.ScheduledTask;

import app.core.ServiceLocator;

public final class CachedImageTask extends ScheduledTask {

	public final AdOverlayActivity overlay;
	
	public CachedImageTask(final AdOverlayActivity overlay, OverlayMarker marker) {
		this.overlay = overlay;
	}

	@Override
	public final void execute() {
		final var cache = ServiceLocator.instance.networkState;
		var priority = overlay.overlayInfo.config.priority;
		
		var base = cache.bitmaps.get(priority);
		// Only a bitmap already in the cache is turned into a drawable and posted.
		if (base != null) {
			var client = ServiceLocator.instance.httpClient;
			var config = overlay.overlayInfo.config;
			// The overlay's activity, not the application, is passed as the context for building
			// the drawable.
			var drawable = client.createBlurredDrawable(overlay.activity, base, config.visible, config.volume);
			
			// The setter is posted instead of run here, so the background change happens on the
			// handler's thread.
			CacheManager.handler.post(new WindowBackgroundSetter(this, drawable));
		}
	}
}
