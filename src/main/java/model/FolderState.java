package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery's folders (the first holds every image), the folders by path, and the folder chosen
 * (folder, at index in the list).
 */
public class FolderState {
    public static final List<FolderItem> folderList = new ArrayList<>();
    public static final Map<String, FolderItem> folderImages = new HashMap<>();
    public static FolderItem folder;
    public static int index;
}
