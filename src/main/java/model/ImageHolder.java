package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's state: the images shown (selectedImages), and the photo slots of the template
 * (selectedPaths: one path per slot, "" for an empty slot).
 */
public class ImageHolder {
    public static final List<ImageItem> selectedImages = new ArrayList<>();
    public static final List<String> selectedPaths = new ArrayList<>();
    /** Set when an image was tapped while every slot was full. */
    public static boolean showLimitToast;
    public static boolean allFilled;

    /** Puts the path into slot position, or empties that slot when remove is set. */
    public static void toggle(String path, int position, boolean remove) {
        if (position < 0 || position >= selectedPaths.size()) {
            showLimitToast = true;
            return;
        }
        selectedPaths.set(position, remove ? "" : path);
    }

    public static void addImage(String path, int position, boolean remove) {
        toggle(path, position, remove);
    }
}
