/*
 * Holds a shared static string made of a single dot character.
 */
package app.adapters;

public class Constants {

    public static String dot = "" + '.';
    public Constants() {
    }
}
