package heart.ly.model;

import java.util.List;

import annotations.JsonField;
import annotations.JsonKey;

/**
 * Category entry with the same JSON keys and shape as CatModel.
 */
public class Videostatus {
    @JsonKey("cat_name")
    @JsonField
    public String catName;

    @JsonKey("cat_id")
    @JsonField
    public String catId;

    @JsonKey("cat_thumb")
    @JsonField
    public String catThumb;

    /**
     * Stays null when the response has no "data" key.
     */
    @JsonKey("data")
    @JsonField
    public List<TemplateModel> data = null;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatThumb() {
        return catThumb;
    }

    public void setCatThumb(String catThumb) {
        this.catThumb = catThumb;
    }

    public List<TemplateModel> getData() {
        return data;
    }

    public void setData(List<TemplateModel> data) {
        this.data = data;
    }
}
