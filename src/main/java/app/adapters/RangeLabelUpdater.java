package app.adapters;

import java.util.Locale;

import app.seekbar.RangeChangeCallback;

// Listener for updating start and end time labels on seekbar range change
public class RangeLabelUpdater implements RangeChangeCallback {
    public final SongListAdapter.SongViewHolder holder;

    public RangeLabelUpdater(SongListAdapter adapter, SongListAdapter.SongViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRangeChanged(Number minValue, Number maxValue) {
        String startsIn, endsIn;

        try {
            // Values are milliseconds. A fractional value such as "1500.0" fails parseLong, and
            // both labels then keep their old text.
            long minSec = (Long.parseLong(String.valueOf(minValue)) / 1000);
            long seconds1 = minSec % 60;
            long minutes1 = minSec / 60;
            long hours1 = minutes1 / 60;
            // This gives the minutes within the hour. For example, 3725000 ms gives 3725 s, which
            // is 1 h 2 min 5 s.
            long minutes2 = minutes1 - (hours1 * 60);

            long maxSec = (Long.parseLong(String.valueOf(maxValue)) / 1000);
            long seconds2 = maxSec % 60;
            long minutes12 = maxSec / 60;
            long hours12 = minutes12 / 60;
            long minutes22 = minutes12 - (hours12 * 60);

            // Under an hour the format is mm:ss, otherwise hh:mm:ss. For example, 65000 ms shows
            // 01:05 and 3725000 ms shows 01:02:05.
            if (hours12 == 0L) {
                endsIn = String.format(Locale.getDefault(), "%02d:%02d", minutes22, seconds2);
            } else {
                endsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours12, minutes22, seconds2);
            }

            if (hours1 == 0L) {
                startsIn = String.format(Locale.getDefault(), "%02d:%02d", minutes2, seconds1);
            } else {
                startsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours1, minutes2, seconds1);
            }

            holder.endTimeText.setText(endsIn);
            holder.startTimeText.setText(startsIn);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
