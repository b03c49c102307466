/*
 * Click handler that rebuilds the list of user-added images for the current template and opens the
 * multi-image selector with them preselected. It clears the activity's image path list, lists the
 * template's images folder, sorts it with FileNameComparator, and keeps files whose names start
 * with user_. The number of those files becomes the global imageCount. That count is also the
 * selector's maximum, so the selector allows as many picks as there are user images.
 */
package app.editor.listener;

import android.content.Intent;
import android.view.View;

import app.editor.constants.TrimKeys;
import app.editor.util.AppUtils;
import app.text.Helpers;

import heart.ly.activity.ImagesSelectorActivity;
import heart.ly.activity.PlayEffectActivity;
import heart.ly.activity.VideoStatusMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PlayEffectImportClickListener implements View.OnClickListener {

    public final PlayEffectActivity activity;

    @Override
    public void onClick(View v) {
        PlayEffectActivity.setImagePaths(activity, new ArrayList<>());
        // Folder is the video data dir, then templateName, then /images/.
        File imagesDir = new File(Helpers.appendTwoStrings(new StringBuilder().append(AppUtils.getVideoDataDir(activity.activityRef).getPath()).append("/"), TrimKeys.templateName, "/images/"));
        try {
            // listFiles returns null when the folder is missing. Arrays.sort then throws, the
            // outer catch logs it, imageCount keeps its previous value, and the selector still
            // opens.
            File[] files = imagesDir.listFiles();
            Arrays.sort(files, new FileNameComparator(this));
            // Collect the images the user added earlier, in file name order
            for (int i = 0; i < files.length; i++) {
                try {
                    if (files[i].getName().startsWith("user_")) {
                        try {
                            PlayEffectActivity.getImagePaths(activity).add(files[i].getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // For example, user_1.jpg, user_2.jpg and bg.png give a count of 2.
            VideoStatusMainActivity.imageCount = PlayEffectActivity.getImagePaths(activity).size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(PlayEffectActivity.getContext(activity), ImagesSelectorActivity.class);
        intent.putExtra("selector_max_image_number", VideoStatusMainActivity.imageCount);
        intent.putExtra("selector_min_image_size", 10000);
        intent.putExtra("selector_show_camera", false);
        intent.putExtra("pick", TrimKeys.multiKey);
        intent.putStringArrayListExtra("selector_initial_selected_list", PlayEffectActivity.getImagePaths(activity));
        activity.startActivity(intent);
    }

    public PlayEffectImportClickListener(PlayEffectActivity activity) {
        this.activity = activity;
    }

}
