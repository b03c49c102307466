/*
 * Text watcher that shows the editor's apply button while the watched text is non-empty. It hides
 * the button with GONE, so it takes no layout space, once the text is cleared.
 */
package app.editor.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class ApplyButtonWatcher implements TextWatcher {
    public final VideoEditorActivity activity;

    public ApplyButtonWatcher(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reacts in onTextChanged, so the button follows every keystroke. The before and after
        // callbacks do nothing.
        if (s.length() > 0) {
            activity.mTxtApplyBtn.setVisibility(View.VISIBLE);
        } else {
            this.activity.mTxtApplyBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
