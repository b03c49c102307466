/*
 * Immutable record of a resource's descriptive text, image URL, source, date, integer count, owner
 * and note; the constructor copies each argument into its matching final field unchanged, without
 * validation or null checks.
 */
package app.model2;

public class ResourceInfo {
	public final String title;
	public final String summary;
	public final String description;
	public final String category;
	public final String imageUrl;
	public final String source;
	public final String date;
	public final int count;
	public final String owner;
	public final String note;

	public ResourceInfo(String title, String summary, String description, String category,
		String imageUrl, String source, String date, int count, String owner, String note) {
		this.title = title;
		this.summary = summary;
		this.description = description;
		this.category = category;
		this.imageUrl = imageUrl;
		this.source = source;
		this.date = date;
		this.count = count;
		this.owner = owner;
		this.note = note;
	}
}
