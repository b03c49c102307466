package app.ads2;

/**
 * What ObserverSet hears and fans out to its listeners: the ad's result, its error, and that the
 * app is not in the foreground.
 */
public interface ResultObserver extends AppEventListener {
    void onError(ProcessException reason);

    void onForeground();
}
