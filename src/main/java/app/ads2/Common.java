package app.ads2;

/** The SDK's logger and clock under the names that some of its files use. */
public final class Common {
    private Common() {
    }

    public static final class Logger2 extends Services.Logger2 {
        private Logger2() {
        }
    }

    public interface Cache extends Services.Cache {
    }

    public interface Clock extends Services.Cache {
    }

    public interface DefaultClock extends Services.Cache {
    }
}
