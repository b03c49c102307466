package app.ads2;

/** A value that the graph binds to an executor ({@link ExecutorBoundProvider2}); its callers call no member of it. */
public interface TaskSource {
}
