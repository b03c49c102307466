/*
 * Runnable that passes a view and observer back to ViewHost.scheduleRetry with one fewer remaining
 * attempt.
 */
package app.ads2;

import android.view.View;

public final class DelayedRender implements Runnable {
    public final ViewHost client;
    public final View view;
    public final Observer observer;
    public final int remainingAttempts;

    public DelayedRender(ViewHost adWebViewClient2, View view, Observer observer, int i) {
        this.client = adWebViewClient2;
        this.view = view;
        this.observer = observer;
        this.remainingAttempts = i;
    }

    @Override
    public final void run() {
        // Passing remainingAttempts - 1 lets scheduleRetry count down; a task built with 3 calls
        // it with 2.
        this.client.scheduleRetry(this.view, this.observer, this.remainingAttempts - 1);
    }
}
