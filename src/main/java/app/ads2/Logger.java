package app.ads2;

/** The SDK's logger (Services.Logger2) under the name that some of its files use. */
public final class Logger extends Services.Logger2 {
    private Logger() {
    }
}
