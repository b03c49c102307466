/*
 * Result callback for the video editor. onStart, onResult and onFinish take no action, and the
 * activity passed in isn't kept.
 */
package app.editor.listener;

import app.render.RenderTarget;
import app.ui2.ResultCallback;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorEmptyCallback implements ResultCallback {


    public VideoEditorEmptyCallback(VideoEditorActivity videoEditorActivity) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(int code, int value, RenderTarget target) {
    }

    @Override
    public void onFinish() {
    }
}
