/*
 * Passes its stored app event to each RewardCache it receives; any other argument fails the cast.
 */
package app.ads2;

public final class CallbackConsumer implements Callback4 {

    public final AppEventData callback;

    public CallbackConsumer(AppEventData app) {
        this.callback = app;
    }

    @Override
    public final void accept(Object obj) {
        ((RewardCache) obj).onAppEvent(this.callback);
    }
}
