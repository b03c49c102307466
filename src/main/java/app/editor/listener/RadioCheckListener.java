/*
 * Radio group listener that acts when a button becomes checked. It takes the button's label as the
 * selected font name, clears the edit box and makes the matching text model current.
 */
package app.editor.listener;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import heart.ly.activity.VideoEditorActivity;

public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final VideoEditorActivity activity;

    public RadioCheckListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = group.findViewById(checkedId);
        if (rb.isChecked()) {
            VideoEditorActivity.setSelectedFontName(activity, String.valueOf(rb.getText()));

            activity.mEditText.setText("");
            // The checked view id is used directly as an index into textModels. Radio button ids
            // must therefore equal the 0-based positions of their text models.
            activity.selectedTextIndex = checkedId;
            VideoEditorActivity.setCurrentText(activity, activity.textModels.get(checkedId));
        }

    }
}
