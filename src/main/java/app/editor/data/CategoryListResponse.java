package app.editor.data;

import app.json.JsonKey;
import app.json.Serialized;

import java.util.List;

public class CategoryListResponse {
    @Serialized
    @JsonKey("cate_list")
    public List<Category> cateList = null;

    public List<Category> getCateList() {
        return cateList;
    }
}
