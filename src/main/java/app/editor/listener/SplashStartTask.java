/*
 * Runnable that leaves the splash screen by starting the intent stored in nextIntent and finishing
 * SplashActivity, so pressing back does not return to it.
 */
package app.editor.listener;

import heart.ly.activity.SplashActivity;

public class SplashStartTask implements Runnable {

    public final SplashActivity activity;

    @Override
    public void run() {
        activity.startActivity(activity.nextIntent);
        activity.finish();
    }

    public SplashStartTask(SplashActivity activity) {
        this.activity = activity;
    }

}
