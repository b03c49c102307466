package app.editor.storage;

/**
 * Part of the template API's default host. Its value is not in this copy: the reserved name
 * "invalid" never resolves, so the API is reached only at the address the update node gives.
 */
public class Folders {
    public static String root = "invalid";
}
