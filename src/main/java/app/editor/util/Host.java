package app.editor.util;

/**
 * The video kit's host name, without its ".site" ending. Its value is not in this copy: it is a
 * setting, the system property "kitHost" (the start points it at the kit host's stand-in on this
 * machine).
 */
public class Host {
    public static String name = System.getProperty("kitHost", "");
}
