/*
 * Base for components with a one-time start. Each construction increments the manager's
 * restartCount, and a later call to initialize2 or start runs onInitialize once. checkInitialized
 * throws until that succeeds.
 */
package app.analytics;

public abstract class Initializable extends AppMeasurementComponent {
    public boolean initialized;

    public Initializable(MeasurementManager manager) {
        super(manager);
        ++this.manager.restartCount;
    }

    public final void checkInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize2() {
        if(this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        } else {
            // Only a false result from onInitialize marks the component initialized and increments
            // activeCount. A true result leaves it uninitialized, so initialize2 may be called
            // again.
            if(!this.onInitialize()) {
                this.manager.activeCount.incrementAndGet();
                this.initialized = true;
            }

        }
    }

    public final void start() {
        initialize2();
    }

    public abstract boolean onInitialize();

    public void onReset() {
    }
}
