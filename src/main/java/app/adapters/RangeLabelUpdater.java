/*
 * Rewrites a song row's start and end time labels while its range seekbar is dragged. Each
 * millisecond bound is split into hours, minutes and seconds and shown as mm:ss, or as hh:mm:ss
 * once it reaches an hour.
 */
package app.adapters;

import java.util.Locale;

import app.seekbar.RangeChangeCallback;

// Listener for updating start and end time labels on seekbar range change
public class RangeLabelUpdater implements RangeChangeCallback {
    public final SongListAdapter.SongViewHolder holder;

    /**
     * The adapter argument is not kept; only the holder whose labels are written is stored.
     */
    public RangeLabelUpdater(SongListAdapter adapter, SongListAdapter.SongViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRangeChanged(Number minValue, Number maxValue) {
        String startsIn, endsIn;

        try {
            // Division truncates, so 59,999 ms shows as 00:59; a non-integer string form such as
            // 1000.0 throws and leaves both labels unchanged.
            long startSec = (Long.parseLong(String.valueOf(minValue)) / 1000);
            long startSeconds = startSec % 60;
            long startTotalMinutes = startSec / 60;
            long startHours = startTotalMinutes / 60;
            long startMinutes = startTotalMinutes - (startHours * 60);

            long endSec = (Long.parseLong(String.valueOf(maxValue)) / 1000);
            long endSeconds = endSec % 60;
            long endTotalMinutes = endSec / 60;
            long endHours = endTotalMinutes / 60;
            long endMinutes = endTotalMinutes - (endHours * 60);

            // Under one hour the hour field is dropped: 125,000 ms is 125 s, 2 minutes and 5
            // seconds, shown as 02:05.
            if (endHours == 0L) {
                endsIn = String.format(Locale.getDefault(), "%02d:%02d", endMinutes, endSeconds);
            } else {
                endsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", endHours, endMinutes, endSeconds);
            }

            if (startHours == 0L) {
                startsIn = String.format(Locale.getDefault(), "%02d:%02d", startMinutes, startSeconds);
            } else {
                startsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", startHours, startMinutes, startSeconds);
            }

            holder.endTimeText.setText(endsIn);
            holder.startTimeText.setText(startsIn);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
