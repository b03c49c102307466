package app.ads2;

/**
 * A listener of an ad session's rewards, bound into the set that MessageTarget is: it hears the
 * session's continue and error calls and each reward message (ListenerNotifier hands it on).
 */
public interface RewardListener {
    void onMessage(MessageEvent event);

    void onContinue();

    void onError();
}
