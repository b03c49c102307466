package app.ads2;

/**
 * A namespace of the SDK's files: the service locator and the device helpers under these names.
 */
public final class AdsCore {
    private AdsCore() {
    }
    /** The service locator (its static instance) under this name. */
    public static final class ServiceLocator extends app.core.ServiceLocator {
        private ServiceLocator() {
        }
    }

    /** The ads util (ads.webview.CacheManager, the locator's logger) under this name. */
    public interface SessionToken {
    }

    /** The device helpers' statics (the main thread's handler ...) under this name. */
    public static class CacheManager extends ads.webview.CacheManager {
        private CacheManager() {
        }
    }
}
