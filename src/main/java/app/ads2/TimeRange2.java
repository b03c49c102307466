/*
 * Holds a start and end time, read from a string through SettingsBase.parseToMap under keys 0 and
 * 1 and written back by toMap under the same keys.
 */
package app.ads2;

import java.util.HashMap;

public final class TimeRange2 extends SettingsBase<Integer, Long> {
    public long endTime = -1;
    /**
     * -1 means no time was parsed.
     */
    public long startTime = -1;

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(0, Long.valueOf(this.startTime));
        hashMap.put(1, Long.valueOf(this.endTime));
        return hashMap;
    }

    public TimeRange2(String str) {
        parse(str);
    }

    public final void parse(String str) {
        HashMap parseToMap = SettingsBase.parseToMap(str);
        // A null parse result leaves both times at their current values.
        if (parseToMap != null) {
            // Unboxing throws NullPointerException if key 0 or key 1 is missing from the parsed
            // map.
            this.startTime = ((Long) parseToMap.get(0)).longValue();
            this.endTime = ((Long) parseToMap.get(1)).longValue();
        }
    }
}
