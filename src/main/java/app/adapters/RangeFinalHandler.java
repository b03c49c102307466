/*
 * Turns the final range chosen on a song's seekbar into hh:mm:ss start and end labels plus
 * millisecond values, and reports them with the song at the stored position to the adapter's
 * listener.
 */
package app.adapters;

import java.util.Locale;

import app.seekbar.RangeFinalCallback;

public class RangeFinalHandler implements RangeFinalCallback {
    public final SongListAdapter adapter;
    public final int position;

    public RangeFinalHandler(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFinalValueChanged(Number minValue, Number maxValue) {
        String startsIn, endsIn;
        long startMillis, endMillis;

        try {
            // Values arrive as Numbers and are parsed through their string form, so a fractional
            // value such as 1500.0 fails to parse and the catch below drops the whole event.
            endMillis = Long.parseLong(String.valueOf(maxValue));
            long endSec = endMillis / 1000;
            long endSeconds = endSec % 60;
            long endTotalMinutes = endSec / 60;
            long endHours = endTotalMinutes / 60;
            long endMinutes = endTotalMinutes - (endHours * 60);

            startMillis = Long.parseLong(String.valueOf(minValue));
            long startSec = startMillis / 1000;
            long startSeconds = startSec % 60;
            long startTotalMinutes = startSec / 60;
            long startHours = startTotalMinutes / 60;
            long startMinutes = startTotalMinutes - (startHours * 60);

            // Hours are always shown here: 3,725,000 ms gives 3725 s, 62 total minutes, 1 hour and
            // 2 minutes with 5 seconds, so 01:02:05.
            startsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", startHours, startMinutes, startSeconds);
            endsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", endHours, endMinutes, endSeconds);

            adapter.listener.onRangeSelected(
                    adapter.songs.get(position),
                    startsIn,
                    endsIn,
                    minValue.intValue(),
                    startMillis,
                    endMillis);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
