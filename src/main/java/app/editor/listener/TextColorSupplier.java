/*
 * Feeds a text layer's colour to the animation, reading it from the model on every request so
 * later colour changes show up.
 */
package app.editor.listener;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import heart.ly.activity.VideoEditorActivity;
import heart.ly.model.JsonTextModel;

/**
 * Value callback that supplies the text color of a JsonTextModel item.
 */
public class TextColorSupplier implements SimpleLottieValueCallback {

    public final JsonTextModel model;

    /**
     * The activity is not kept; only the model is.
     */
    public TextColorSupplier(VideoEditorActivity activity, JsonTextModel item) {
        model = item;
    }

    @Override
    public Object getValue(LottieFrameInfo context) {
        // Frame info is ignored, so every frame gets the same colour.
        return model.getColor();
    }
}
