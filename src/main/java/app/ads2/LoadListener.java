package app.ads2;

/**
 * Hears an ad's lifecycle as RemoteCallbackProxy takes it in: the reward (its item and two
 * strings), the paid event, and the close, load, leave, open and resume calls that it hands on
 * to the ad listener.
 */
public interface LoadListener {
    void onAppEvent(AppSettings store, String bundle, String data);

    void onClosed();

    void onEvent(RewardEvent action);

    void onPrevious();

    void onStop();

    void onPause();

    void onResume();
}
