package app.ads2;

/** The settings an {@link ExecutorFactory3} is made with; its callers read no member of it. */
public final class ExecutorConfig {
}
