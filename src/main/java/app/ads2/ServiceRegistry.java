package app.ads2;

/** A namespace of the SDK's files: the service locator (its static instance) under this name. */
public final class ServiceRegistry extends app.core.ServiceLocator {
    private ServiceRegistry() {
    }

    public static final class Holder extends app.core.ServiceLocator {
        private Holder() {
        }
    }
}
