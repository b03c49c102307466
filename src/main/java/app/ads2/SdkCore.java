package app.ads2;

/**
 * A namespace of the SDK's files: the service locator under this name.
 */
public final class SdkCore {
    private SdkCore() {
    }
    public static final class Services extends app.core.ServiceLocator {
        private Services() {
        }
    }
}
