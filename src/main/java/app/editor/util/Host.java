package app.editor.util;

/**
 * The video kit's host name, without its ".site" ending. Its value is not in this copy.
 */
public class Host {
    public static String name = "";
}
