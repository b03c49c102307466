/*
 * Gives PlayEffectActivity a MessageListener that accepts each message and discards it.
 */
package app.editor.listener;

import app.ui2.MessageListener;

import heart.ly.activity.PlayEffectActivity;

/**
 * Message listener for PlayEffectActivity that ignores all messages.
 */
public class PlayEffectCallbackStub implements MessageListener {

    /**
     * The activity argument is not stored.
     */
    public PlayEffectCallbackStub(PlayEffectActivity activity) {
    }

    /**
     * The flag, text, counts and detail all go unused; nothing is shown or kept.
     */
    @Override
    public void onMessageReceived(boolean success, String message, int progress, int total, String detail) {
    }
}
