package app.ads2;

import java.util.Set;

/**
 * The listeners told when an ad fails to show: a show that throws, or one that the background
 * policy blocks.
 */
public final class Settings2 extends ListenerSet<ProcessExceptionListener> {
    public Settings2(Set<ExecutorBinding<ProcessExceptionListener>> set) {
        super(set);
    }

    @SuppressWarnings("unchecked")
    public final void report(ProcessException exception) {
        notifyListeners(new ActionConsumer3(exception));
    }

    public final void onBlocked() {
        report(new ProcessException("The ad was blocked: the app is in the background."));
    }
}
