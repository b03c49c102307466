package app.editor.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * JSON model for one category. Fields map to the serialized names, so "sortby" fills sortBy and "id"
 * fills categoryId.
 */
public class Category {

    @Expose
    @SerializedName("icon")
    public String categoryIcon;
    @Expose
    @SerializedName("name")
    public String categoryName;
    @Expose
    @SerializedName("id")
    public String categoryId;
    /**
     * Has no getter, so read the field directly.
     */
    @Expose
    @SerializedName("sortby")
    public String sortBy;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

}
