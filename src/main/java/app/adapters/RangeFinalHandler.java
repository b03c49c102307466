package app.adapters;

import java.util.Locale;

import app.seekbar.RangeFinalCallback;

public class RangeFinalHandler implements RangeFinalCallback {
    public final SongListAdapter adapter;
    public final int position;

    public RangeFinalHandler(SongListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onFinalValueChanged(Number minValue, Number maxValue) {
        String startsIn, endsIn;
        long startMillis, endMillis;

        try {
            // A fractional value such as "1500.0" throws NumberFormatException, and then no range
            // is reported.
            endMillis = Long.parseLong(String.valueOf(maxValue));
            long geEndSec = endMillis / 1000;
            long seconds1 = geEndSec % 60;
            long minutes1 = geEndSec / 60;
            long hours1 = minutes1 / 60;
            long minutes2 = minutes1 - (hours1 * 60);

            startMillis = Long.parseLong(String.valueOf(minValue));
            long geStartSec = startMillis / 1000;
            long seconds2 = geStartSec % 60;
            long minutes12 = geStartSec / 60;
            long hours12 = minutes12 / 60;
            long minutes22 = minutes12 - (hours12 * 60);

            // Unlike the live labels, this always uses hh:mm:ss. For example, 65000 ms becomes
            // 00:01:05.
            startsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours12, minutes22, seconds2);
            endsIn = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours1, minutes2, seconds1);

            // startValue is minValue.intValue(), so fractions are cut off. The exact millisecond
            // values go alongside it.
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
