/*
 * Collects signals for a stored context, name, view and activity when run, so the collection can
 * be posted or scheduled for later.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class DelayedEventRunner implements Runnable {
    public final Activity activity;
    public final Context context;
    public final String name;
    public final View view;

    /**
     * The Environment2 argument isn't kept; run uses only the static Environment2 members.
     */
    public DelayedEventRunner(Environment2 environment2, Context context2, String str, View view2, Activity activity2) {
        this.context = context2;
        this.name = str;
        this.view = view2;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        try {
            Environment2.signalClient.collectSignals(this.context, this.name, this.view, this.activity);
        } catch (Exception e) {
            Environment2.eventLogger.logError(2021, -1, e);
        }
    }
}
