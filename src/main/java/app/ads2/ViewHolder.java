package app.ads2;

import android.view.View;

/** Holds the view that ViewFactory provides. */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
