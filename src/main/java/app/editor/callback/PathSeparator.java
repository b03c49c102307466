/*
 * Holds a public, mutable static string set to a forward slash.
 */
package app.editor.callback;

public class PathSeparator {
	public static String separator = "/";
}
