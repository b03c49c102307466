/*
 * Transcoding message listener for the video editor. onMessageReceived ignores all its arguments,
 * and the activity isn't kept.
 */
package app.editor.listener;

import app.ui2.MessageListener;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorProgressListener implements MessageListener {

    public VideoEditorProgressListener(VideoEditorActivity videoEditorActivity) {
    }

    @Override
    public void onMessageReceived(boolean flag, String message, int code, int value, String detail) {
    }
}
