/*
 * Immutable settings record whose constructor keeps title, summary, description, category, an
 * active flag, priority and count.
 */
package app.model2;

public class Settings2 {
	public final String title;
	public final String summary;
	public final String description;
	public final String category;
	public final boolean active;
	public final String url;
    public final int priority;
    public final int count;

	// The images argument is accepted but not stored.
	public Settings2(String title, String summary, String description, String category,
		String images, String sources, boolean active, int priority, int count) {
		this.title = title;
		this.summary = summary;
		this.description = description;
		this.category = category;
		// The url field takes its value from the sources argument, so callers must pass the
		// address there.
		this.url = sources;
		this.active = active;
        this.priority = priority;
        this.count = count;
	}
}
