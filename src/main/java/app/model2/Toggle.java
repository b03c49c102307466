/*
 * Immutable holder for a single enabled flag set at construction.
 */
package app.model2;

public class Toggle {
	public final boolean enabled;

	public Toggle(boolean enabled) {
		this.enabled = enabled;
	}
}
