/*
 * One image entry: its file path, two integer positions and a selection flag.
 */
package heart.ly.model;

public class ImageModel {
    public String filePath;
    public int folderPos;
    public int imagePos;
    /**
     * Starts unselected. folderPos and imagePos start at 0 and are stored without any range check.
     */
    public boolean isSelected = false;



    public ImageModel() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFolderPos() {
        return folderPos;
    }

    public void setFolderPos(int folderPos) {
        this.folderPos = folderPos;
    }

    public int getImagePos() {
        return imagePos;
    }

    public void setImagePos(int imagePos) {
        this.imagePos = imagePos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
