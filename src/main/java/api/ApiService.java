package api;

import app.editor.data.CategoryListResponse;
import app.editor.data.RecordsResponse;
import app.http.Counter;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The template API: the categories, and the templates of a category. The first argument names the
 * list (R.string.savekey, R.string.listkey); the token goes with each request.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("{list}")
    Counter<CategoryListResponse> getCategories(@Path("list") String list, @Field("token") String token);

    @FormUrlEncoded
    @POST("{list}")
    Counter<RecordsResponse> getTemplates(@Path("list") String list, @Field("cat_id") String categoryId, @Field("token") String token);
}
