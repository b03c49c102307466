/*
 * Gson model for a category list reply: the "cate_list" JSON array fills cateList with Category
 * objects, and the field stays null when the key is absent.
 */
package app.editor.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class CategoryListResponse {
    @Expose
    @SerializedName("cate_list")
    public List<Category> cateList = null;

    public List<Category> getCateList() {
        return cateList;
    }
}
