/*
 * Handles the template-list response for the main activity. On success it stores the response
 * body, copies its records into the activity's templates list and refreshes the template adapter.
 * An unsuccessful response or an empty body shows a short error toast, and a network error shows a
 * toast and prints the stack trace.
 */
package app.editor.listener;

import android.widget.Toast;

import app.editor.data.RecordsResponse;
import app.http.Counter;
import app.http.Response;
import app.http.ResponseCallback;
import heart.ly.activity.VideoStatusMainActivity;

public class LoadCallback implements ResponseCallback<RecordsResponse> {

    public final VideoStatusMainActivity activity;

    public LoadCallback(VideoStatusMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Counter<RecordsResponse> call, Response<RecordsResponse> response) {

        // Called before the success check, so the categories view is shown for every result,
        // failed or not.
        VideoStatusMainActivity.showCategories(activity);
        if (response.isSuccessful() && response.body != null) {
            VideoStatusMainActivity.setTemplateResponse(activity, response.body);

            // Read back through the activity's getter, so the templates list comes from the body
            // that was just stored.
            activity.templates = VideoStatusMainActivity.getTemplateResponse(activity).getRecords();
            activity.templateAdapter.notifyDataSetChanged();
            return;
        }
        Toast.makeText(activity.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Counter<RecordsResponse> call, Throwable t) {
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }
}
