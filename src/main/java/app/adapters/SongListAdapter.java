/*
 * Shows songs in a RecyclerView where the selected row expands into a trim panel with a range
 * seekbar. Binding sets the title and formatted duration, attaches click listeners and sets the
 * seekbar bounds from the duration read with MediaMetadataRetriever. Drags update the row's labels
 * through RangeLabelUpdater, a released drag reports the range through RangeFinalHandler, and trim
 * taps reach the listener through TrimClickListener. Selection lives only in selectedPosition,
 * which setSelectedPosition changes before redrawing the list.
 */
package app.adapters;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import heart.ly.R;
import heart.ly.model.SongModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for displaying a list of songs with trim/range selection features.
 */
public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<SongModel> songs;
    public SongListener listener; // callback interface
    /**
     * -1 matches no row, so every row starts collapsed.
     */
    public int selectedPosition = -1;
    /**
     * Multiplied by 1000 and set as the seekbar's fixed gap, so 30 becomes 30,000 ms.
     */
    public int seekStepSeconds; // in seconds, handed to the seekbar in milliseconds

    /**
     * Callback for song selection and trim actions.
     */
    public interface SongListener {
        void onSongSelected(SongModel song, int position);

        /**
         * Receives the hh:mm:ss bounds, the start value cast to int, and the raw start and end in
         * milliseconds from RangeFinalHandler.
         */
        void onRangeSelected(
                SongModel song,
                String startsIn,
                String endsIn,
                int startValue,
                long startMillis,
                long endMillis);

        /**
         * Called when the trim button, visible only on the selected row, is tapped.
         */
        void onTrimRequested();
    }

    /**
     * Constructor with context, song list, listener, and seek step duration.
     */
    public SongListAdapter(Context context, ArrayList<SongModel> songs, SongListener listener, int seekStepSeconds) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.songs = songs;
        this.listener = listener;
        this.seekStepSeconds = seekStepSeconds;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.item_song, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SongViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onBindViewHolder(final SongViewHolder holder, final int position) {
        try {
            // Handle selection UI changes
            if (position == selectedPosition) {
                holder.titleText.setSelected(true);
                holder.trimButton.setVisibility(View.VISIBLE);
                holder.trimPanel.setVisibility(View.VISIBLE);
            } else {
                holder.titleText.setSelected(false);
                holder.trimButton.setVisibility(View.INVISIBLE);
                holder.trimPanel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            holder.titleText.setText(songs.get(position).getTitle());

            // Convert duration from milliseconds to seconds
            long sec = (Long.parseLong(String.valueOf(songs.get(position).getTotDuration())) / 1000);
            // The duration is taken as milliseconds: 3,725,000 gives 3725 s, 62 minutes, 1 hour
            // and 2 minutes, shown as 01:02:05, while anything under an hour is shown as mm:ss.
            long secs = sec % 60;
            long minutes = sec / 60;
            long hrs = minutes / 60;
            long min = minutes - (hrs * 60);

            String currentTime = (hrs == 0) ? String.format(Locale.getDefault(), "%02d:%02d", min, secs)
                    : String.format(Locale.getDefault(), "%02d:%02d:%02d", hrs, min, secs);

            holder.durationText.setText(currentTime);

            // Listeners are created anew on each bind with the current position, so a recycled
            // holder does not keep an old row's index.
            holder.itemContainer.setOnClickListener(new SongClickListener(this, position));

            // Forward trim clicks to the listener
            holder.trimButton.setOnClickListener(new TrimClickListener(SongListAdapter.this));

            // Setup audio range selection
            setupRangeSeekbar(holder, position);
        } catch (Exception e) {
            // Any failure, including a non-numeric duration, is logged and skips the remaining
            // steps, so a recycled row may keep the previous song's values.
            e.printStackTrace();
        }
    }

    /**
     * Sets up seekbar for selecting song range.
     */
    public final void setupRangeSeekbar(SongViewHolder holder, int position) {
        // A retriever is created per bind and released in finally whether reading succeeds or not.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // Extract song duration
            mmr.setDataSource(songs.get(position).getPath());
            // extractMetadata can return null; Long.parseLong then throws a NumberFormatException,
            // a subclass of IllegalArgumentException, so it is caught below.
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = Long.parseLong(durationStr);

            // Bounds are in milliseconds, the unit RangeLabelUpdater and RangeFinalHandler divide
            // by 1000.
            holder.rangeSeekbar.setMinValue(0f)
                    .setMaxValue(duration)
                    .setFixGap(seekStepSeconds * 1000)
                    .apply();

            // Both listeners are replaced on every bind so they target this holder and position.
            holder.rangeSeekbar.setOnRangeSeekbarChangeListener(new RangeLabelUpdater(SongListAdapter.this, holder));
            holder.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new RangeFinalHandler(SongListAdapter.this, position));

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set selected position and refresh the UI.
     */
    public void setSelectedPosition(int position) {
        try {
            // The full data-set refresh is what redraws the previously selected row as collapsed.
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ViewHolder for song list item.
     */
    class SongViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView titleText, trimButton, durationText, startTimeText, endTimeText;
        public CrystalRangeSeekbar rangeSeekbar;
        public RelativeLayout itemContainer, trimPanel;

        public SongViewHolder(View view) {
            super(view);
            itemView = view;
            titleText = itemView.findViewById(R.id.titleText);
            trimButton = itemView.findViewById(R.id.trimText);
            rangeSeekbar = itemView.findViewById(R.id.rangeSeekbar);
            startTimeText = itemView.findViewById(R.id.startTimeText);
            endTimeText = itemView.findViewById(R.id.endTimeText);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            trimPanel = itemView.findViewById(R.id.trimPanel);
            durationText = itemView.findViewById(R.id.durationText);
        }
    }
}
