/*
 * On confirm, reads the wheel's current colour into the builder's selectedColor, then passes it to
 * the callback with the dialog and the builder's starting colours.
 */
package app.colorpicker;

import android.content.DialogInterface;

import holder.HolderCallback;

/**
 * The colour picker dialog's confirm button: hands the dialog's result to the callback.
 */
public class ColorPickerConfirmListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;
    public final HolderCallback callback;

    public ColorPickerConfirmListener(ColorPickerDialogBuilder builder, HolderCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before the callback runs, so anything that reads builder.selectedColor from inside
        // the callback sees the confirmed colour.
        builder.selectedColor = builder.colorPickerView.getSelectedColor();
        callback.onClick(dialog, builder.selectedColor, builder.initialColors);
    }
}
