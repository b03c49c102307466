/*
 * Combines two strings into one result through collect.
 */
package app.analytics;

public interface StringCombiner {
    String collect(String first, String second);
}
