package app.ads2;

import java.util.Set;

/**
 * The reward listeners of an ad session, each with its executor (DcSetProvider builds the set from
 * their bindings); MessageForwarder hands the session's calls on to them through it.
 */
public final class MessageTarget extends ListenerSet<RewardListener> {
    public MessageTarget(Set<ExecutorBinding<RewardListener>> listeners) {
        super(listeners);
    }

    public final void onContinue() {
        notify(RewardListener::onContinue);
    }

    public final void onError() {
        notify(RewardListener::onError);
    }

    public final void dispatch(MessageEvent event) {
        dispatch(new ListenerNotifier(event));
    }
}
