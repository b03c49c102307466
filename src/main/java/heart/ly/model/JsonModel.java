package heart.ly.model;

import java.util.List;

/**
 * Holds the text slots and image slots of one template. Both lists are null until set.
 */
public class JsonModel {

    public List<JsonTextModel> mJsonTextModel ;
    public List<JsonImageModel> mJsonImageModelList;

    /**
     * Returns the text slot list despite the name.
     */
    public List<JsonTextModel> getJsonFontModel() {
        return mJsonTextModel;
    }

    public void setJsonFontModel(List<JsonTextModel> jsonTextModel) {
        this.mJsonTextModel = jsonTextModel;
    }

    public void setmJsonImageModelList(List<JsonImageModel> mJsonImageModelList) {
        this.mJsonImageModelList = mJsonImageModelList;
    }

    public List<JsonImageModel> getImageList() {
        return this.mJsonImageModelList;
    }


}
