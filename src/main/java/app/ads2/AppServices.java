package app.ads2;

/**
 * The SDK's static helpers under the names that its files reach them by: the nested Logger2,
 * Util, Logger ... and the fields logger, helpers ... all lead to Services.Logger2, ParcelUtils
 * to the parcel writer and reader, and the clock types to Services.Clock.
 */
public class AppServices extends Services.Logger2 {
    public static final AppServices INSTANCE = new AppServices();
    public static final AppServices logger = INSTANCE;
    public static final AppServices logger2 = INSTANCE;
    public static final AppServices helper = INSTANCE;
    public static final AppServices helpers = INSTANCE;

    protected AppServices() {
    }

    public static class Logger2 extends Services.Logger2 {
        protected Logger2() {
        }
    }

    public static final class Logger extends Logger2 {
        private Logger() {
        }
    }

    public static final class Util extends Logger2 {
        private Util() {
        }
    }

    public static final class Utils extends Logger2 {
        private Utils() {
        }
    }

    public static final class Checks extends Logger2 {
        private Checks() {
        }
    }

    public static final class Preconditions extends Logger2 {
        private Preconditions() {
        }
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }

        /** Whether every required feature is among the available ones at its version or later. */
        public static boolean containsAll(app.core2.Feature[] available, app.core2.Feature[] required) {
            for (app.core2.Feature need : required) {
                boolean found = false;
                for (int i = 0; available != null && i < available.length && !found; i++) {
                    found = available[i].name.equals(need.name) && available[i].getVersion() >= need.getVersion();
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }
    }

    public interface Cache extends Services.Cache {
    }

    public interface TimeSource extends Services.Cache {
    }

    public interface Clock extends Services.Cache {
        /** The system clock, under the name ProvidedConstantFactory reads it by. */
        Clock INSTANCE = Services.Clock.INSTANCE;
    }

    public interface DefaultCache extends Services.Cache {
    }

    public interface DefaultUriResolver extends Services.Cache {
    }
}
