package app.model2;

/**
 * The referenced objects are stored as passed, not copied, and can be null.
 */
public class Snapshot implements Marker {
	public final long timestamp;
	public final Settings2 settings;
	public final Dimensions size;
	public final Toggle toggle;

	// The two trailing int arguments are accepted but not stored.
	public Snapshot(long timestamp, Settings2 settings, Dimensions size, Toggle toggle,
		int dummy1, int dummy2) {
		this.timestamp = timestamp;
		this.settings = settings;
		this.size = size;
		this.toggle = toggle;
	}
}
