package app.ads2;

/**
 * A listener of EventDispatcher2, bound with its executor in the set that SetWrapperProvider2
 * hands it: it hears each of the dispatcher's notifications (AppStateListener's overlay stop and
 * close among them), and the settings event that ActionConsumer carries.
 */
public interface DispatchedListener extends EventReceiver {
    void onContinue();

    void onAbstract();

    void onPrivate();

    void onVolatile();

    void onStrictfp();
}
