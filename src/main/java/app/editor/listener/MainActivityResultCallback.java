/*
 * Completion callback for a Void task. onComplete takes no action, and the activity argument isn't
 * kept.
 */
package app.editor.listener;

import heart.ly.activity.MainActivity;

import callbacks.OnCompleteListener;

public class MainActivityResultCallback implements OnCompleteListener<Void> {


    public MainActivityResultCallback(MainActivity mainActivity) {
    }

    @Override
    public void onComplete(callbacks.Task<Void> task) {

    }
}
