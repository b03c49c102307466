package app.ads2;

/** A value that the graph binds to an executor ({@link ExecutorProvider4}); its callers call no member of it. */
public interface ExecutorBuilder {
}
