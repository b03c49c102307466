/*
 * Holds one public, non-final static String field, key, written with escaped characters.
 */
package app.config;

public class AppConfig {

    public static String key ="" +
            "@\u00f9\u00ffC\u00fd{\u00bf\u00a9";
}
