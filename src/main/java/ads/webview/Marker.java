/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package ads.webview;

public interface Marker {}
