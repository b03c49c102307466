/*
 * Wires views and clicks for VideoStatusMainActivity. The constructor looks up both RecyclerViews
 * by id and stores them in the activity's fields, then sets click listeners on the back and videos
 * buttons, each built with this binding and the activity.
 */
package heart.ly.activity;

import butterknife.internal.Utils;

import app.editor.listener.VideoStatusBackClickListener;
import app.editor.listener.VideoStatusClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import heart.ly.R;

public class VideoStatusMainActivity_ViewBinding implements Unbinder {

  public VideoStatusMainActivity_ViewBinding(final VideoStatusMainActivity target, View source) {

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.frame_bg, "field 'mRvCategory'", RecyclerView.class);
    target.mRvTemplates = Utils.findRequiredViewAsType(source, R.id.frame_recyclerView, "field 'mRvTemplates'", RecyclerView.class);
        Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'").setOnClickListener(
            new VideoStatusClickListener(this, target));
        Utils.findRequiredView(source, R.id.btnVideos, "method 'onViewClicked'").setOnClickListener(
            new VideoStatusBackClickListener(this, target));
  }

  /**
   * No fields are cleared, so there is nothing to undo.
   */
  @Override
  public void unbind() {}
}
