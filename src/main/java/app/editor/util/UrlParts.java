package app.editor.util;

/**
 * Holds the string fragment that BitmapLoader.urlBase begins with.
 */
public class UrlParts {
    public  static String scheme= "ht";

}
