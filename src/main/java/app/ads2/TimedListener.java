package app.ads2;

/** A listener that the graph binds to an executor ({@link ExecutorSetProvider2}); its callers call no member of it. */
public interface TimedListener {
}
