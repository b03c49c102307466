/*
 * Comparator that orders File objects by name with a case-sensitive String.compareTo. The activity
 * passed to the constructor is not kept.
 */
package app.editor.listener;

import heart.ly.activity.PlayEffectActivity;

import java.io.File;
import java.util.Comparator;

public class ImageFileNameComparator implements Comparator {

    @Override
    public int compare(Object f1, Object f2) {
        return (((File) f1).getName()).compareTo(((File) f2).getName());
    }

    public ImageFileNameComparator(PlayEffectActivity activity) {
    }

}
