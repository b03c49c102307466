package app.editor.listener;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import app.editor.util.AppUtils;
import heart.ly.activity.VideoEditorActivity;

/**
 * Listener for tab selection changes in VideoEditorActivity.
 * Tints the tab icons and records the position of the selected tab.
 */
public class VideoEditorTabListener2 implements TabLayout.for__2 {

    public final VideoEditorActivity activity;

    public VideoEditorTabListener2(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void if__4(TabLayout.try__2 tab) {
        Context ctx = VideoEditorActivity.getContext(activity);
        AppUtils.tintTabIconSecondary(ctx, tab);
        VideoEditorActivity.setEditTabPosition(activity, tab.int__5);
    }

    @Override
    public void do__5(TabLayout.try__2 tab) {
    }

    @Override
    public void for__4(TabLayout.try__2 tab) {
        Context ctx = VideoEditorActivity.getContext(activity);
        AppUtils.tintTabIconPrimary(ctx, tab);
    }
}
