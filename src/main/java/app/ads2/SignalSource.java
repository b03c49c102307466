package app.ads2;

/** The ad id client that the ad id signal reads (SignalProvider); callers reach it by its class. */
public interface SignalSource {
}
