package async.tasks;

import java.util.concurrent.Executor;

/**
 * An internal implementation of a {@link Validator} for Executors.
 */
public final class ExecutorValidator implements Validator {

    /**
     * Shared instance. ExecutorUtils casts its validator field back to this class.
     */
    public static final Validator INSTANCE = new ExecutorValidator();

    public Executor validate(final Executor executor) {
        return ExecutorUtils.requireExecutor(executor);
    }
}
