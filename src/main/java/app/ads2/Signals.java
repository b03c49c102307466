package app.ads2;

/** The signal callback of an ad's web view and where its signals come from. */
public final class Signals {
    private Signals() {
    }

    /** Hears the page pause ("ready") and resume ("failed") its signals, and names their source. */
    public interface SignalCallback extends app.core.SignalCallback {
        SignalSource getSignalSource();
    }

    /** app.events' Readiness (with its ReadyState) under the name ParamsBinder gives it. */
    public interface Readiness extends app.events.Readiness {
    }

    /** The source of a web view's signals; only named. */
    public interface SignalSource {
    }
}
