/*
 * Holds a cache key and, on each event, asks the binder to begin ad-unit exposure for that key.
 */
package app.ads2;

public final class CacheKeyAction implements EventListener {
    public final String str;

    public CacheKeyAction(String cacheKey) {
        this.str = cacheKey;
    }

    @Override // app.ads2.EventListener
    public final void onEvent(AdManagerBinderInterface binder) {
        String str = this.str;
        binder.beginAdUnitExposure(str);
    }
}
