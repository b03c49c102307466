/*
 * Hands each broadcast it receives to its ReceiverRegistry's dispatch, which passes it on to the
 * recorded receivers whose filter matches the action.
 */
package ads.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards received broadcasts to a {@link ReceiverRegistry}.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    public final ReceiverRegistry registry;

    public ScreenStateReceiver(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        registry.dispatch(context, intent);
    }
}
