/*
 * Timer task that dismisses its dialog and then cancels the timer that ran it, so the dismissal
 * fires once and the timer thread ends.
 */
package app.ads2;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;

    public DismissTask(DialogHost controller, AlertDialog dialog, Timer timer) {
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        this.timer.cancel();
    }
}
