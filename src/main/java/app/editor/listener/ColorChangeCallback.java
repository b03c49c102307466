/*
 * Lottie value callback that supplies one fixed color. Each time Lottie asks for the value, it
 * also records that color on the currently selected text model.
 */
package app.editor.listener;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import heart.ly.activity.VideoEditorActivity;

public class ColorChangeCallback implements SimpleLottieValueCallback {
    public final VideoEditorActivity activity;
    public final int color;

    public ColorChangeCallback(VideoEditorActivity activity, int color) {
        this.activity = activity;
        this.color = color;

    }
    @Override
    public Object getValue(LottieFrameInfo colorItem) {
        // Runs on every value request, so selectedTextIndex must be a valid index into textModels
        // whenever Lottie renders.
        this.activity.textModels.get(activity.selectedTextIndex).setColor(this.color);
        return this.color;
    }
}
