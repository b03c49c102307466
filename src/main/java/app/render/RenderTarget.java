package app.render;

/**
 * How the overlay video is fitted into its view.
 */
public enum RenderTarget {
    /** Fills the view, keeping the video's aspect ratio (the edges may be cut). */
    ScaleAspectFill
}
