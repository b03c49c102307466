package app.editor.listener;

import O.if__2;

import heart.ly.activity.VideoEditorActivity;
import heart.ly.model.JsonTextModel;

/**
 * Value callback that supplies the text color of a JsonTextModel item.
 */
public class TextColorSupplier implements O.new__2 {

    public final JsonTextModel model;

    public TextColorSupplier(VideoEditorActivity activity, JsonTextModel item) {
        model = item;
    }

    @Override
    public Object do__5(if__2 context) {
        return model.getColor();
    }
}
