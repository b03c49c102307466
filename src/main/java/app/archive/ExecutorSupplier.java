/*
 * Acts as one ObjectFactory class that builds four kinds of object, selected by the constructor
 * that set kind. Kind 0 gives a single-thread executor for update listeners and kind 1 a
 * single-thread background executor. Kind 2 gives an IntentCanceller, and kind 3 gives a
 * SpeedEstimator. Each create() call builds a new object.
 */
package app.archive;

import Services.Logger2;
import ipc.ObjectFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorSupplier implements ObjectFactory {
    public final int kind;

    // The unused array parameters only select which object create() returns.
    public ExecutorSupplier() {
        this.kind = 0;
    }

    public ExecutorSupplier(byte[] arrayOfByte) {
        this.kind = 1;
    }

    public ExecutorSupplier(char[] arrayOfChar) {
        this.kind = 2;
    }

    public ExecutorSupplier(short[] arrayOfShort) {
        this.kind = 3;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                // Every call creates a fresh executor whose threads come from
                // ExecutorThreadFactory's update-listener factory.
                ExecutorService updateExecutor = Executors.newSingleThreadExecutor(ExecutorThreadFactory.updateListenerFactory);
                Logger2.checkNotNull(updateExecutor);

                return updateExecutor;
            case 1:
                ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(ExecutorThreadFactory.backgroundFactory);
                Logger2.checkNotNull(backgroundExecutor);

                return backgroundExecutor;
            case 2:
                return new IntentCanceller();
            case 3:
                return new SpeedEstimator();
            // The constructors only set kinds 0 to 3. This branch gives the switch a return on
            // every path.
            default:
                return new SpeedEstimator();
        }
    }
}
