package app.editor.storage;

/**
 * Part of the template API's default path. Its value is not in this copy.
 */
public class Files {
    public static String base = "api";
}
