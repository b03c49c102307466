package app.ads2;

/**
 * A namespace of the SDK's files: the service locator (its static instance) under this name and
 * under the names of the nested classes.
 */
public final class AdsRegistry extends app.core.ServiceLocator {
    private AdsRegistry() {
    }

    public static final class Settings2 extends app.core.ServiceLocator {
        private Settings2() {
        }
    }

    public static final class ServiceLocator extends app.core.ServiceLocator {
        private ServiceLocator() {
        }
    }

    public static final class Services extends app.core.ServiceLocator {
        private Services() {
        }
    }

    public static final class Shared extends app.core.ServiceLocator {
        private Shared() {
        }
    }
}
