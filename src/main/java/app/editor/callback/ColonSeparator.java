/*
 * Holds a public, mutable static string set to a colon.
 */
package app.editor.callback;

public class ColonSeparator {
	public static String separator = ":";
}
