/*
 * Forwards a tap to the owning EffectAdapter's OnEffectSelectedListener with the row position. The
 * listener must be non-null, since it is called without a check.
 */
package app.adapters;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final EffectAdapter adapter;
    public final int position;

    public ItemClickListener(EffectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(position);
    }
}
