package app.editor.listener;

import app.color.ColorApplier;
import app.color.ColorArgs;

import heart.ly.activity.VideoEditorActivity;

public class ColorChangeCallback implements ColorApplier {
    public final VideoEditorActivity activity;
    public final int color;

    public ColorChangeCallback(VideoEditorActivity activity, int color) {
        this.activity = activity;
        this.color = color;

    }
    @Override
    public Object apply(ColorArgs colorItem) {
        // Recolours the selected text model with the fixed colour. colorItem is ignored, and that
        // colour is returned.
        this.activity.textModels.get(activity.selectedId).setColor(this.color);
        return this.color;
    }
}
