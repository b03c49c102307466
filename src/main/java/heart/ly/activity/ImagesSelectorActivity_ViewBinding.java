/*
 * Binds ImagesSelectorActivity.mFrmLayout to the R.id.mFrmLayout FrameLayout when ButterKnife.bind
 * runs.
 */
package heart.ly.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import heart.ly.R;

public class ImagesSelectorActivity_ViewBinding implements Unbinder {
    public ImagesSelectorActivity_ViewBinding(final ImagesSelectorActivity target, View source) {
        // Throws if the view is absent or is not a FrameLayout.
        target.mFrmLayout = Utils.findRequiredViewAsType(source, R.id.mFrmLayout, "field 'mFrmLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The bound view is not released here.
    }
}
