package app.editor.listener;

import heart.ly.activity.MainActivity;

import callbacks.do__2;

/**
 * Receives a Void task and does nothing with it.
 */
public class MainActivityResultCallback implements do__2<Void> {


    public MainActivityResultCallback(MainActivity mainActivity) {
    }

    @Override
    public void do__5(md.const__2<Void> task) {

    }
}
