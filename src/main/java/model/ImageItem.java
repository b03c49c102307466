package model;

import android.text.TextUtils;

/**
 * An image of the device's gallery, or the camera tile (a placeholder without a file).
 */
public class ImageItem {
    public final String name;
    public final String path;
    public final long time;

    public ImageItem(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }

    /** The camera tile. */
    public boolean isPlaceholder() {
        return TextUtils.isEmpty(path);
    }

    /** Whether the image fills one of the template's photo slots. */
    public boolean isSelected() {
        return ImageHolder.selectedPaths.contains(path);
    }
}
