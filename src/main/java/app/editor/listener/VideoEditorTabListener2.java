/*
 * Keeps tab icon tint in step with selection in the video editor's tab bar: the newly selected tab
 * gets the secondary tint and its position goes to the activity, while the tab losing selection
 * returns to the primary tint.
 */
package app.editor.listener;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import app.editor.util.AppUtils;
import heart.ly.activity.VideoEditorActivity;

/**
 * Listener for tab selection changes in VideoEditorActivity.
 * Tints the tab icons and records the position of the selected tab.
 */
public class VideoEditorTabListener2 implements TabLayout.OnTabSelectedListener {

    public final VideoEditorActivity activity;

    public VideoEditorTabListener2(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Context ctx = VideoEditorActivity.getContext(activity);
        AppUtils.tintTabIconSecondary(ctx, tab);
        // The position is zero-based, as TabLayout counts tabs.
        VideoEditorActivity.accessOnTextTabSelected(activity, tab.getPosition());
    }

    /**
     * Reselecting the current tab changes nothing, since its tint and position already apply.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Only the tint is reset; no position is sent for the tab being left.
        Context ctx = VideoEditorActivity.getContext(activity);
        AppUtils.tintTabIconPrimary(ctx, tab);
    }
}
