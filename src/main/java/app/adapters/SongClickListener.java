package app.adapters;

import android.view.View;

/**
 * A tap on a song's row: the listener is told which song, at which position.
 */
public class SongClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;

    public SongClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onSongSelected(adapter.songs.get(position), position);
    }
}
