/*
 * Save listener that, once the image save task reports back, installs the font delegate, builds
 * the image list and prepares audio, in that order, whatever the boolean says.
 */
package app.editor.listener;

import app.editor.util.ImageSaveTask;
import heart.ly.activity.VideoEditorActivity;

public class VideoEditorSaveCallback implements ImageSaveTask.OnSaveListener {

    public final VideoEditorActivity activity;

    public VideoEditorSaveCallback(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
    }

    @Override
    public void onSaved(boolean b) {
        VideoEditorActivity.accessSetFontDelegate(this.activity);
        VideoEditorActivity.setupImageList(this.activity);
        VideoEditorActivity.prepareAudio(this.activity, false);
    }
}
