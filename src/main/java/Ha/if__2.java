package Ha;

import android.content.DialogInterface;

import holder.HolderCallback;

/**
 * The colour picker dialog's confirm button: hands the dialog's result to the callback.
 */
public class if__2 implements DialogInterface.OnClickListener {
    public final for__2 builder;
    public final HolderCallback callback;

    public if__2(for__2 builder, HolderCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.selectedColor = builder.for__4.getSelectedColor();
        callback.onClick(dialog, builder.selectedColor, builder.catch__3);
    }
}
