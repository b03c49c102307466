package app.render;

/**
 * A renderer that a player's view draws with ({@link rendering.Renderer}).
 */
public interface RenderView {
}
