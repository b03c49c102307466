package bratatec;

/**
 * Part of the template API's default host. Its value is not in this copy (see
 * app.editor.storage.Folders).
 */
public class CropDefaults {
    public static String extension = "templates";
}
