/*
 * Immutable record of an item's text fields, icon holder, source, date, language and integer rank,
 * each copied unchanged from the constructor arguments without validation or null checks.
 */
package app.model2;

import config.ConfigHolder;

public class ItemInfo {
	public final String title;
	public final String summary;
	public final String description;
	public final String category;
	public final ConfigHolder icon;
	public final String source;
	public final String date;
	public final String language;
	/**
	 * Rank is stored exactly as passed, with no range enforced.
	 */
	public final int rank;

	public ItemInfo(String title, String summary, String description, String category,
		ConfigHolder icon, String source, String date, String language, int rank) {
		this.title = title;
		this.summary = summary;
		this.description = description;
		this.category = category;
		this.icon = icon;
		this.source = source;
		this.date = date;
		this.language = language;
		this.rank = rank;
	}
}
