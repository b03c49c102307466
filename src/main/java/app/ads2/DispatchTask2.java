/*
 * Prepares the shared engine and, when Guard.test approves its ready value, runs a GuardedRunnable
 * on its executor; any exception is reported with code 2001.
 */
package app.ads2;

public final class DispatchTask2 implements Runnable {
    @Override
    public final void run() {
        try {
            Environment2.engine.prepare();
            SignalFactory engine = Environment2.engine;
            if (Guard.test(engine.ready)) {
                engine.executor.execute(new GuardedRunnable(engine));
            }
        } catch (Exception e) {
            Environment2.errors.report(2001, -1L, e);
        }
    }
}
