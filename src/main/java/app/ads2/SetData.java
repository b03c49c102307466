package app.ads2;

/** A listener that the graph binds to an executor ({@link ExecutorSetProvider3}); its callers call no member of it. */
public interface SetData {
}
