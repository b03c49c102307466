/*
 * Lottie font delegate that builds typefaces from files in the editor's work directory rather than
 * from the app's assets.
 */
package app.editor.listener;

import com.airbnb.lottie.FontAssetDelegate;

import android.graphics.Typeface;

import heart.ly.activity.VideoEditorActivity;

import java.io.File;

public class VideoEditorFontLoader extends FontAssetDelegate {

    public final VideoEditorActivity activity;

    public VideoEditorFontLoader(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
    }

    // Returns the last matching font file in the font directory.
    @Override
    public Typeface fetchFont(String fontFamily) {
        Typeface typeface = null;
        // listFiles returns null for a missing or unreadable directory. In that case no file is
        // checked and null is returned.
        File[] listFiles = VideoEditorActivity.getWorkDir(this.activity).listFiles();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // In text-font mode only paths containing Ftext count, and otherwise only paths
                // containing font. The test is a case-sensitive substring match on the whole
                // absolute path, so a directory name can also match.
                if (VideoEditorActivity.isTextFontMode(this.activity)) {
                    if (listFiles[i].getAbsolutePath().contains("Ftext")) {
                        typeface = Typeface.createFromFile(listFiles[i].getAbsolutePath());
                    }
                } else if (listFiles[i].getAbsolutePath().contains("font")) {
                    typeface = Typeface.createFromFile(listFiles[i].getAbsolutePath());
                }
            }
        }
        return typeface;
    }
}
