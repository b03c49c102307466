/*
 * Marker subclass of BaseMarker with a final label field that is set to null at construction.
 */
package app.ads2;

public final class LabeledError extends BaseMarker {
	public final String label = null;

	public LabeledError(String label) {}
}
