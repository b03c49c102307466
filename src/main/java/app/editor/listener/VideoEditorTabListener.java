/*
 * Tab listener for the editor. Selecting a tab runs the activity's edit handler for it and tints
 * its icon with the secondary color. Leaving a tab tints its icon back with the primary color.
 */
package app.editor.listener;

import com.google.android.material.tabs.TabLayout;

import app.editor.util.AppUtils;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorTabListener implements TabLayout.OnTabSelectedListener {

    public final VideoEditorActivity activity;

    /**
     * Reselection is handled only for the volume tab, while selection handles any tab; both tint
     * the icon secondary.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the volume tab again while it is selected toggles the volume, so repeated taps
        // switch it back and forth without any tab change.
        if (tab.getPosition() == VideoEditorActivity.getVolumeTabIndex(activity)) {
            VideoEditorActivity.accessToggleVolume(activity, tab);
            AppUtils.tintTabIconSecondary(VideoEditorActivity.getContext(activity), tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        VideoEditorActivity.accessOnEditTabSelected(activity, tab);
        AppUtils.tintTabIconSecondary(VideoEditorActivity.getContext(activity), tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AppUtils.tintTabIconPrimary(VideoEditorActivity.getContext(activity), tab);
    }

    public VideoEditorTabListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
