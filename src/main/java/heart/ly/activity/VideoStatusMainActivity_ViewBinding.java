package heart.ly.activity;

import binding.ViewBinder;

import app.editor.listener.VideoStatusBackClickListener;
import app.editor.listener.VideoStatusClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import heart.ly.R;

/**
 * Wires the layout views and click listeners to VideoStatusMainActivity.
 */
public class VideoStatusMainActivity_ViewBinding implements Unbinder {

  public VideoStatusMainActivity_ViewBinding(final VideoStatusMainActivity target, View source) {

    // The ids here must match home_activity and the ids switched on in onViewClicked.
    target.mRvCategory = ViewBinder.findRequiredViewAsType(source, R.id.frame_bg, "field 'mRvCategory'", RecyclerView.class);
    target.mRvTemplates = ViewBinder.findRequiredViewAsType(source, R.id.frame_recyclerView, "field 'mRvTemplates'", RecyclerView.class);
        ViewBinder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'").setOnClickListener(
            new VideoStatusClickListener(this, target));
        ViewBinder.findRequiredView(source, R.id.btnVideos, "method 'onViewClicked'").setOnClickListener(
            new VideoStatusBackClickListener(this, target));
  }

}
