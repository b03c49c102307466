package app.adapters;

import android.view.View;

/// Listener for handling trim button clicks and triggering trim callback events
public  class TrimClickListener implements View.OnClickListener {
    public final  SongListAdapter adapter;
    public TrimClickListener( SongListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null. No song or position is sent with the trim request.
        adapter.listener.onTrimRequested();
    }
}
