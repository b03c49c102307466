/*
 * Apply handler for text editing. It hides the keyboard and maps the current model's text to the
 * edit box content in the Lottie text delegate. It then reapplies the delegate to the animation
 * view, hides the apply button and relabels the selected radio button.
 */
package app.editor.listener;

import android.view.View;
import android.widget.RadioButton;

import com.airbnb.lottie.TextDelegate;
import app.editor.util.AppUtils;
import heart.ly.activity.VideoEditorActivity;

public class SaveTextClickListener implements View.OnClickListener {
    public final VideoEditorActivity activity;

    public SaveTextClickListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(activity);
        TextDelegate textDelegate = VideoEditorActivity.getLottieHelper(activity);
        String oldText = VideoEditorActivity.getCurrentText(activity).getText();
        String newText = activity.mEditText.getText().toString();
        // Maps the old text to the new one, so any Lottie text layer showing oldText is displayed
        // with newText.
        textDelegate.setText(oldText, newText);

        // The delegate is set on the view again after changing it, so the animation view uses the
        // updated mapping.
        activity.mLottieView.setTextDelegate(VideoEditorActivity.getLottieHelper(activity));
        activity.mTxtApplyBtn.setVisibility(View.GONE);
        try {
            // selectedTextIndex holds the checked radio id stored by RadioCheckListener. A failure
            // to find or relabel that button is only printed, and the animation change stays in
            // place.
            RadioButton radioButton = activity.mRadioGrop.findViewById(activity.selectedTextIndex);
            radioButton.setText(activity.mEditText.getText().toString());
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
