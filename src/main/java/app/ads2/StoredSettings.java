/*
 * Keeps five settings under integer keys 0 to 4, four strings and one long. toMap turns them into
 * an Integer-keyed map, and parse loads them back from a string through SettingsBase.readMap.
 */
package app.ads2;

import java.util.HashMap;

public final class StoredSettings extends SettingsBase<Integer, Object> {
    /**
     * These initial values match parse's fallbacks, so a missing entry and a never-parsed field
     * read the same.
     */
    public String key0Value = "E";

    public long key1Value = -1;

    public String key2Value = "E";

    public String key3Value = "E";

    public String key4Value = "E";

    public StoredSettings(String str) {
        parse(str);
    }

    public StoredSettings() {
    }

    @Override // app.ads2.SettingsBase
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> hashMap = new HashMap<>();
        hashMap.put(0, this.key0Value);
        hashMap.put(4, this.key4Value);
        hashMap.put(3, this.key3Value);
        hashMap.put(2, this.key2Value);
        // Key 1 is stored boxed as a Long so that parse can cast it back with (Long).
        hashMap.put(1, Long.valueOf(this.key1Value));
        return hashMap;
    }

    // Missing entries fall back to "E" for strings and -1 for the long value.
    public final void parse(String str) {
        HashMap readMap = SettingsBase.readMap(str);
        // If readMap returns null, no field is touched, so a new instance keeps its defaults.
        if (readMap != null) {
            this.key0Value = readMap.get(0) == null ? "E" : (String) readMap.get(0);
            // A value under key 1 that is not a Long makes this cast throw ClassCastException, and
            // the same holds for non-String values under the other keys.
            this.key1Value = readMap.get(1) == null ? -1L : ((Long) readMap.get(1)).longValue();
            this.key2Value = readMap.get(2) == null ? "E" : (String) readMap.get(2);
            this.key3Value = readMap.get(3) == null ? "E" : (String) readMap.get(3);
            this.key4Value = readMap.get(4) == null ? "E" : (String) readMap.get(4);
        }
    }
}
