/*
 * ButterKnife debounced click handler for VideoStatusMainActivity that passes each accepted click,
 * with its view, to onViewClicked.
 */
package app.editor.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import heart.ly.activity.VideoStatusMainActivity;
import heart.ly.activity.VideoStatusMainActivity_ViewBinding;

public class VideoStatusBackClickListener extends DebouncingOnClickListener {

    public final VideoStatusMainActivity activity;

    /**
     * The binding parameter is not stored. Only the activity reference is kept for doClick.
     */
    public VideoStatusBackClickListener(VideoStatusMainActivity_ViewBinding videoStatusMainActivity_viewBinding, VideoStatusMainActivity videoStatusMainActivity) {
        this.activity = videoStatusMainActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
