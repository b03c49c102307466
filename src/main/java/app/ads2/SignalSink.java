package app.ads2;

/** Where the signals configuration sends its signals; only named by it. */
public final class SignalSink {
}
