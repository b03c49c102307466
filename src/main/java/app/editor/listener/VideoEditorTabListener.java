package app.editor.listener;

import com.google.android.material.tabs.TabLayout;

import app.editor.util.AppUtils;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorTabListener implements TabLayout.for__2 {

    public final VideoEditorActivity activity;

    /**
     * Selection is handled only for the edit tab, while reselection handles any tab; both tint the
     * icon secondary.
     */
    @Override
    public void do__5(TabLayout.try__2 tab) {
        if (tab.int__5 == VideoEditorActivity.getEditTabPosition(activity)) {
            VideoEditorActivity.handleEditTab(activity, tab);
            AppUtils.tintTabIconSecondary(VideoEditorActivity.getContext(activity), tab);
        }
    }

    @Override
    public void if__4(TabLayout.try__2 tab) {
        VideoEditorActivity.handleTabReselected(activity, tab);
        AppUtils.tintTabIconSecondary(VideoEditorActivity.getContext(activity), tab);
    }

    /**
     * An unselected tab's icon goes back to the primary tint.
     */
    @Override
    public void for__4(TabLayout.try__2 tab) {
        AppUtils.tintTabIconPrimary(VideoEditorActivity.getContext(activity), tab);
    }

    public VideoEditorTabListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
