/*
 * Turns every click on the attached view into target.onClicked(true), whichever view was clicked.
 */
package app.ads2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickTarget target;

    public ClickListener(final ClickTarget target) {
        super();
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        this.target.onClicked(true);
    }
}
