/*
 * Empty-state listener for VideoStatusMainActivity whose onEmpty takes no action.
 */
package app.editor.listener;

import heart.ly.activity.VideoStatusMainActivity;

public class VideoStatusEmptyListener implements events.Listener {


    public VideoStatusEmptyListener(VideoStatusMainActivity videoStatusMainActivity) {
    }

    @Override
    public void onEmpty() {
    }
}
