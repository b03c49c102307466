package app.ads2;

/** MediaUtil, the video player's static helpers, under the name some of its files use. */
public final class ObjectUtil extends MediaUtil {
    private ObjectUtil() {
    }
}
