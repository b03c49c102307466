package model;

import java.util.ArrayList;
import java.util.List;

import app.adapters.EffectAdapter;

/**
 * The picker's state: the images shown (selectedImages), and the photo slots of the template
 * (selectedPaths: one path per slot, "" for an empty slot).
 */
public class ImageHolder {
    public static final List<ImageItem> selectedImages = new ArrayList<>();
    public static final List<String> selectedPaths = new ArrayList<>();
    /** Set when an image was tapped while every slot was full. */
    public static boolean showLimitToast;

    /** Puts the path into slot position, or empties that slot when remove is set. */
    public static void toggle(String path, int position, boolean remove) {
        selectedPaths.set(position, remove ? "" : path);
    }

    /** Fills the slot as toggle does, then moves the slot cursor on to the first empty slot, if any. */
    public static void addImage(String path, int position, boolean remove) {
        toggle(path, position, remove);
        int next = selectedPaths.indexOf("");
        if (next >= 0) {
            EffectAdapter.selectedPosition = next;
        }
    }
}
