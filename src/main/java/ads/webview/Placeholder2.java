/*
 * Declares an empty final class that holds no state and has no methods.
 */
package ads.webview;

public final class Placeholder2 {}
