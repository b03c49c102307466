/*
 * Holds the shared string tag tps as a static field that can be changed.
 */
package app.editor.util;

public class Constants {
    public static String tag = "tps";
}
