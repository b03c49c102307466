/*
 * Raw comparator that orders File objects by name with a case-sensitive String.compareTo. The
 * constructor argument is not kept.
 */
package app.editor.listener;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {

    @Override
    public int compare(Object f1, Object f2) {
        // The order is lexicographic, so user_10.jpg sorts before user_2.jpg.
        return (((File) f1).getName()).compareTo(((File) f2).getName());
    }

    public FileNameComparator(PlayEffectImportClickListener listener) {
    }

}
