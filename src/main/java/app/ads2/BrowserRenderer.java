package app.ads2;

/** What the render_in_browser gmsg ({@link RenderInBrowserHandler}) switches between its two states. */
public interface BrowserRenderer {
    void setState(int state, int other);
}
