/*
 * Holds four nullable Long slots that round-trip through SettingsBase as a map keyed 0 to 3. The
 * constructor parses a state string into the slots, and toMap writes them back under the same
 * keys.
 */
package app.ads2;

import java.util.HashMap;

/**
 * Four Long values stored under the keys 0 to 3.
 */
public final class FourLongMap extends SettingsBase<Integer, Long> {
	public Long slot0;
	public Long slot1;
	public Long slot2;
	public Long slot3;

	public FourLongMap(String initialState) {
		loadFromString(initialState);
	}

	@Override
	public final HashMap<Integer, Long> toMap() {
		HashMap<Integer, Long> map = new HashMap<Integer, Long>();
		Integer slot = 0;
		map.put(slot, slot0);
		slot = Integer.valueOf(slot.intValue() + 1);
		map.put(slot, slot1);
		slot = Integer.valueOf(slot.intValue() + 1);
		map.put(slot, slot2);
		slot = Integer.valueOf(slot.intValue() + 1);
		map.put(slot, slot3);
		return map;
	}
    
	public final void loadFromString(String state) {
		HashMap parsed = SettingsBase.parseToMap(state);
		// When parseToMap returns null, the slots keep their current values, so a freshly built
		// instance keeps all four null.
		if (parsed != null) {
			// Autoboxed Integer keys 0 to 3 match toMap's keys, and an absent key yields null; a
			// value that is not a Long throws ClassCastException.
			this.slot0 = (Long) parsed.get(0);
			this.slot1 = (Long) parsed.get(1);
			this.slot2 = (Long) parsed.get(2);
			this.slot3 = (Long) parsed.get(3);
		}
	}
}
