/*
 * Handles the category-list response for the main activity. On success it stores the response,
 * builds the category UI and at once requests templates for the first category. An unsuccessful
 * response or an empty body shows an error toast, and network errors show a toast and print the
 * stack trace.
 */
package app.editor.listener;

import app.editor.data.CategoryListResponse;
import app.http.Counter;
import app.http.Response;
import app.http.ResponseCallback;

import android.widget.Toast;

import heart.ly.activity.VideoStatusMainActivity;

public class VideoListCallback implements ResponseCallback<CategoryListResponse> {
    public final VideoStatusMainActivity activity;

    public VideoListCallback(VideoStatusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Counter<CategoryListResponse> call, Response<CategoryListResponse> response) {
        // Shown before the outcome is checked, so the categories view appears for every result.
        VideoStatusMainActivity.showCategories(this.activity);
        if (response.isSuccessful() && response.body != null) {
            VideoStatusMainActivity.setCategoryResponse(this.activity, response.body);
            VideoStatusMainActivity.setupCategoriesFromActivity(this.activity);
            // An empty category list makes get(0) throw. That exception is printed, and no
            // templates are requested.
            try {
                VideoStatusMainActivity.accessRequestTemplates(this.activity, VideoStatusMainActivity.getCategoryResponse(this.activity).getCateList().get(0));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here keeps the error toast from appearing after a handled exception.
                return;
            }
        }
        Toast.makeText(this.activity.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Counter<CategoryListResponse> call, Throwable t) {
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

}
