/*
 * Pairs a list of text entries with a list of image entries. Both stay null until set, and the
 * getters return the stored lists.
 */
package heart.ly.model;

import java.util.List;

public class JsonModel {

    public List<JsonTextModel> textList ;
    public List<JsonImageModel> imageList;

    public List<JsonTextModel> getTextList() {
        return textList;
    }

    public void setTextList(List<JsonTextModel> textList) {
        this.textList = textList;
    }

    public void setImageList(List<JsonImageModel> imageList) {
        this.imageList = imageList;
    }

    public List<JsonImageModel> getImageList() {
        return this.imageList;
    }


}
