package ads.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import app.ads2.Flag;
import app.ads2.Flags;
import app.ads2.Globals;

/**
 * A class for dispatching broadcasts to receivers.
 */
public final class ReceiverRegistry {

    /**
     * Set once. Later register calls do nothing, even with another context.
     */
    public boolean registered = false;
    public boolean screenReceiverActive;
    public final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
    /**
     * Weak keys let receivers that are no longer referenced drop out without unregister.
     */
    public final Map<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap<>();
    public Context context;

    public final synchronized void register(Context context) {
        if (registered) {
            return;
        }

        // The application context lets the registration outlive the component that passed the
        // context.
        this.context = context.getApplicationContext();

        if (this.context == null) {
            // Fall back to using whatever context was supplied in the initialization flow if the
            // application context is null.
            this.context = context;
        }

        // Flags must be initialized before the shared-receiver flag is read.
        Flags.initialize(this.context);
        Flag<Boolean> flag = Flags.sharedScreenReceiver;
        // Read only here. Before register it is false, so registerFiltered and unregister go
        // straight to the context.
        screenReceiverActive = Globals.instance.flagReader.get(flag).booleanValue();

        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered regardless of the flag. With the flag off, receiverFilters stays empty and
        // dispatch delivers nothing.
        this.context.registerReceiver(screenReceiver, screenFilter);

        registered = true;
    }

    /**
     * Takes the same branch as registerFiltered only if the flag has not changed in between.
     */
    public final synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        if (screenReceiverActive) {
            receiverFilters.remove(broadcastReceiver);
            return;
        }
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * While the screen receiver is shared, the receiver is only recorded and is served through
     * {@link #dispatch}; otherwise it is registered with the context.
     */
    public final synchronized void registerFiltered(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (screenReceiverActive) {
            receiverFilters.put(broadcastReceiver, intentFilter);
            return;
        }
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Delivers the intent to every recorded receiver whose filter matches its action.
     */
    public final synchronized void dispatch(final Context context, final Intent intent) {
        // Matches are collected first so receivers can call registerFiltered or unregister from
        // onReceive without changing the map mid-iteration.
        ArrayList<BroadcastReceiver> pending = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> filters : receiverFilters.entrySet()) {
            // Only the action is matched. Categories and data in the filter are ignored.
            if (filters.getValue().hasAction(intent.getAction())) {
                pending.add(filters.getKey());
            }
        }
        for (BroadcastReceiver component : pending) {
            component.onReceive(context, intent);
        }
    }
}
