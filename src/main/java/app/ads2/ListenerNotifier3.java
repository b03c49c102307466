package app.ads2;

import java.util.Set;

/**
 * Notifies a set of executor-bound Callback5 listeners through ListenerSet. notifyAdLoaded calls
 * each listener's onFailure, and notifyAdClosed calls each listener's onSuccess.
 */
public final class ListenerNotifier3 extends ListenerSet<Callback5> {

    public ListenerNotifier3(Set<ExecutorBinding<Callback5>> listeners) {
        super(listeners);
    }

    public final void notifyAdLoaded() {
        notifyListeners(Callback5::onFailure);
    }

    public final void notifyAdClosed() {
        notifyListeners(Callback5::onSuccess);
    }
}
