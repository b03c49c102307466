package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the gallery and its images.
 */
public class FolderItem {
    public final String folderName;
    public final String folderPath;
    public final List<ImageItem> images = new ArrayList<>();

    public FolderItem(String folderName, String folderPath) {
        this.folderName = folderName;
        this.folderPath = folderPath;
    }
}
