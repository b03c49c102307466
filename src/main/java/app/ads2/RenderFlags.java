package app.ads2;

/** The render options a request's signals carry ({@link RenderFlagsAppender}). */
public interface RenderFlags {
    boolean isRenderInBrowser();

    boolean isMlDisabled();
}
