/*
 * Gson data class for one category in a reply. Name, id and thumbnail come from the keys cat_name,
 * cat_id and cat_thumb, and its templates come from data.
 */
package heart.ly.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatModel {

    @SerializedName("cat_name")
    @Expose
    public String catName;

    @SerializedName("cat_id")
    @Expose
    public String catId;

    @SerializedName("cat_thumb")
    @Expose
    public String catThumb;

    /**
     * Stays null when the reply has no data key, so getData can return null.
     */
    @SerializedName("data")
    @Expose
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
