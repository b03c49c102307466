/*
 * Success callback for a Void result. onSuccess only casts the value, and the activity argument
 * isn't kept.
 */
package app.editor.listener;

import heart.ly.activity.MainActivity;

public class MainActivityVoidCallback implements callbacks.OnSuccessListener<Void> {


    public MainActivityVoidCallback(MainActivity mainActivity) {
    }

    @Override
    public void onSuccess(Void obj) {
        Void voidR = (Void) obj;
    }
}
