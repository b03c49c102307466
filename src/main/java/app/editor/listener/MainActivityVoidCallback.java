package app.editor.listener;

import heart.ly.activity.MainActivity;

/**
 * Takes a Void result and does nothing with it.
 */
public class MainActivityVoidCallback implements md.for__2 {


    public MainActivityVoidCallback(MainActivity mainActivity) {
    }

    @Override
    public void do__5(Object obj) {
        Void voidR = (Void) obj;
    }
}
