/*
 * Empty-state callback for VideoStatusMainActivity whose onEmpty takes no action.
 */
package app.editor.listener;

import heart.ly.activity.VideoStatusMainActivity;

public class VideoStatusEmptyCallback implements events.Callback {


    public VideoStatusEmptyCallback(VideoStatusMainActivity videoStatusMainActivity) {
    }

    @Override
    public void onEmpty() {
    }
}
