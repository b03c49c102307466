package app.ads2;

/**
 * A namespace of the SDK's files: the service locator under these names.
 */
public final class AdRuntime {
    private AdRuntime() {
    }
    /** The service locator (its static instance) under this name. */
    public static final class ServiceLocator extends app.core.ServiceLocator {
        private ServiceLocator() {
        }
    }

    public static final class Services extends app.core.ServiceLocator {
        private Services() {
        }
    }
}
