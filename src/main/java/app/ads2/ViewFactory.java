/*
 * Provider that returns the View held by the given ViewHolder, read at call time and checked to be
 * non-null before it is returned.
 */
package app.ads2;

import android.view.View;

public final class ViewFactory implements Provider2 {
    public final ViewHolder viewHolder;

    public ViewFactory(ViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object get() {
        View view = this.viewHolder.view;
        Services.Logger2.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
