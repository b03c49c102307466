package app.ads2;

/**
 * A namespace of the SDK's files: the service locator under this name.
 */
public final class AppRuntime {
    private AppRuntime() {
    }
    /** The service locator (its static instance) under this name. */
    public static final class ServiceLocator extends app.core.ServiceLocator {
        private ServiceLocator() {
        }
    }
}
