package holder;

import android.content.DialogInterface;

/**
 * Told of the colour confirmed in the colour picker dialog.
 */
public interface HolderCallback {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
