/*
 * Carries the client, view, observer and count of one deferred draw, so the attempt runs later
 * with the state it was scheduled with.
 */
package app.ads2;

import android.view.View;

/** A screenshot retry that AdWebViewClient.scheduleDraw posts; each run passes one attempt less. */
public final class ScheduleDrawRunnable implements Runnable {
    public final AdWebViewClient client;
    public final View view;
    public final Observer observer;
    public final int attemptsLeft;

    public ScheduleDrawRunnable(AdWebViewClient client, View view, Observer observer, int attemptsLeft) {
        this.client = client;
        this.view = view;
        this.observer = observer;
        this.attemptsLeft = attemptsLeft;
    }

    @Override
    public final void run() {
        // Passes one less than its own count, so a runnable built with 3 hands forwardDraw 2.
        AdWebViewClient.forwardDraw(this.client, this.view, this.observer, this.attemptsLeft - 1);
    }
}
