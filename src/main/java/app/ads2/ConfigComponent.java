package app.ads2;

/** A component that the graph binds to an executor ({@link ExecutorBoundProvider3}); its callers call no member of it. */
public interface ConfigComponent {
}
