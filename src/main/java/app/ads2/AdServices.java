package app.ads2;

/** A namespace of the SDK's files: the service locator (its static instance) under this name. */
public final class AdServices extends app.core.ServiceLocator {
    private AdServices() {
    }

    public static final class ServiceLocator extends app.core.ServiceLocator {
        private ServiceLocator() {
        }
    }

    public static final class Registry extends app.core.ServiceLocator {
        private Registry() {
        }
    }
}
