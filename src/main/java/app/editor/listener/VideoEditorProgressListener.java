package app.editor.listener;

import app.ui2.MessageListener;

import heart.ly.activity.VideoEditorActivity;

/**
 * Ignores all progress messages; the activity argument is dropped.
 */
public class VideoEditorProgressListener implements MessageListener {

    public VideoEditorProgressListener(VideoEditorActivity videoEditorActivity) {
    }

    @Override
    public void onMessageReceived(boolean z, String str, int i, int i2, String str2) {
    }
}
