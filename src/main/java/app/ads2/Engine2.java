package app.ads2;

/** The engine that EngineProvider2 makes for the renderer graph; no file reads anything of it. */
public final class Engine2 {
}
