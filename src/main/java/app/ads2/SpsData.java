package app.ads2;

/** What the video player reads from an H.264 sequence parameter set: the picture size and its pixel aspect ratio. */
public final class SpsData {
    public final int width;
    public final int height;
    public final float density;

    public SpsData(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
