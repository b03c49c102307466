package app.ads2;

/**
 * On release, calls clear on the wrapped target, passing the target's own current value.
 */
public final class DeferredAction implements VideoComponent {

    public final WrappedValue target;

    public DeferredAction(WrappedValue target) {
        this.target = target;
    }

    @Override
    public final void release() {
        target.clear(target.value);
    }
}
