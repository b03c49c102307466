package app.ads2;

/** Hears an app event: its name and data (RemoteCallbackProxy hands it on to its InterstitialListener). */
public interface SignalListener {
    void onSignal(String key, String value);
}
