/*
 * Static helpers that pass an executor through the installed validator and return the same
 * executor.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    
    public static Validator validator = ExecutorValidator.INSTANCE;
    
    public static Executor requireExecutor(Executor value) {
        return value;
    }
    
    /**
     * The cast requires validator to still hold an ExecutorValidator.
     */
    public static Executor validate(Executor executor) {
        ((ExecutorValidator) validator).validate(executor);
        
        return executor;
    }
}
