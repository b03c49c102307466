package app.ads2;

/** Where the location signal gets the device's location (LocationSignalProvider); callers reach it by its class. */
public interface LocationSource {
}
