/*
 * An immutable group of two TrackGroupArray values, an extras object and a slot array.
 */
package app.ads2;

public final class SlotKey {
    public final TrackGroupArray descriptor;
    public final Object extras;
    public final ZeroIntHolder[] slots;
    public final TrackGroupArray schema;

    /**
     * Null gives false. Only index i of schema.tracks and of slots is compared, while descriptor
     * and extras are ignored. i must be in range for both keys' arrays.
     */
    public final boolean isSameSlot(SlotKey slotKey, int i) {
        if (slotKey == null) {
            return false;
        }
        return ObjectUtil.equal(this.schema.tracks[i], slotKey.schema.tracks[i]) && ObjectUtil.equal(this.slots[i], slotKey.slots[i]);
    }

    public SlotKey(TrackGroupArray adSizeInfo, TrackGroupArray trackSelections, Object obj, ZeroIntHolder[] slotConfigArr) {
        this.descriptor = adSizeInfo;
        this.schema = trackSelections;
        this.extras = obj;
        this.slots = slotConfigArr;
    }
}
