/*
 * Comparator for sorting video files by modification time. The activity argument isn't kept.
 */
package app.editor.listener;

import heart.ly.activity.MyVideosActivity;

import java.io.File;
import java.util.Comparator;

public class VideoFileDateComparator implements Comparator {

    public VideoFileDateComparator(MyVideosActivity activity) {
    }

    // Newest files first.
    @Override
    public int compare(Object f1, Object f2) {
        // Swapping f2 and f1 gives descending order. Long.compare avoids the overflow that
        // subtracting timestamps could cause.
        return Long.compare(((File) f2).lastModified(), ((File) f1).lastModified());
    }
}
