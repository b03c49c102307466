/*
 * Base for components that must be initialized once before use: construction bumps the
 * controller's restart counter, and initialize or tryInitialize mark the component initialized and
 * bump the active counter. Both of those throw if called a second time, and checkInitialized
 * throws until one of them has succeeded.
 */
package app.analytics;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public abstract boolean isEnabled();

    public void onInitialize() {
    }

    public InitializableComponent(MeasurementManager controller) {
        super(controller);
        this.controller.restartCount++;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The flag is set last, so if onInitialize throws, the component stays uninitialized and
        // activeCount is not incremented.
        onInitialize();
        controller.activeCount.incrementAndGet();
        this.initialized = true;
    }

    /** Initializes this component unless it is already. */
    public final void load() {
        // Enabled components are left uninitialized here, because tryInitialize only marks
        // disabled ones.
        if (!this.initialized) {
            tryInitialize();
        }
    }

    public final void tryInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isEnabled()) {
            controller.activeCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
