package app.editor.data;

import app.json.JsonKey;
import app.json.Serialized;

/**
 * JSON model for one category. Fields map to the JsonKey names, so "sortby" fills sortBy and "id"
 * fills categoryId.
 */
public class Category {

    @Serialized
    @JsonKey("icon")
    public String categoryIcon;
    @Serialized
    @JsonKey("name")
    public String categoryName;
    @Serialized
    @JsonKey("id")
    public String categoryId;
    /**
     * Has no getter, so read the field directly.
     */
    @Serialized
    @JsonKey("sortby")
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
