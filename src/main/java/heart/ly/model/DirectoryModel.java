/*
 * Groups a list of images under a folder name.
 */
package heart.ly.model;

import java.util.ArrayList;

public class DirectoryModel {

    public String folderName;
    public ArrayList<ImageModel> mImageModel;

    /**
     * Keeps the list it is given rather than a copy, so the caller and getImageList share one
     * list.
     */
    public DirectoryModel(String name, ArrayList<ImageModel> objImageModel) {

        this.folderName = name;
        this.mImageModel = objImageModel;

    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public ArrayList<ImageModel> getImageList() {
        return mImageModel;
    }

    public void setImageList(ArrayList<ImageModel> mImageModel) {
        this.mImageModel = mImageModel;
    }


}
