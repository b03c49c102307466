/*
 * Declares an empty final class with no members; ResultWrapper accepts it and ignores it.
 */
package ads.webview;

public final class Placeholder {}
