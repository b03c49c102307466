package app.ads2;

/**
 * The experiment ids of the SDK's dynamically loaded modules, which FlagRegistry lists after the
 * string flags. This app loads no such module, so none is set.
 */
public final class ModuleFlags {
    public static String first;
    public static String second;
    public static String third;
    public static String fourth;
    public static String fifth;
    public static String sixth;
    public static String seventh;
    public static String eighth;
    public static String ninth;
    public static String tenth;
    public static String eleventh;

    private ModuleFlags() {
    }
}
