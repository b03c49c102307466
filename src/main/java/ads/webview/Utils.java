/*
 * Declares an empty final class with no members or behavior.
 */
package ads.webview;

public final class Utils {
}
