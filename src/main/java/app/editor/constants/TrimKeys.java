/*
 * Holds static string keys for start and end time and position, path, output video, and single or
 * multi mode.
 */
package app.editor.constants;

public class TrimKeys {
    /**
     * These two template fields start null and are mutable, shared process-wide.
     */
    public static String templateName;
    public static String templateAudioPath;
    public static String multiKey = "Multi";
    public static String singleKey = "Single";
    public static String startTimeKey = "startTime";
    public static String endTimeKey = "endTime";
    public static String startPosKey = "startPos";
    public static String endPosKey = "endPos";
    public static String pathKey = "path";
    public static String outputVideoKey = "outputVideo";
}
