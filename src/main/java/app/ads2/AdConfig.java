package app.ads2;

/**
 * One JavaScript engine of the pool ({@link RequestInfo}) and the references to it
 * ({@link LazyInitializer}). Its state is 0 while the engine's page loads, 1 once it has loaded
 * and -1 once rejected (the load failed or timed out) or destroyed. Each reference gets the
 * engine, wrapped so that the handlers it adds can be taken off again, once it loads, or fails
 * with it. A destroyed engine is torn down (the pool's destroy step, then the engine itself) once
 * no reference holds it.
 */
public final class AdConfig {
    public final Completer<Lifecycle> result = new Completer<>();
    /** The step run on the engine before it is destroyed. */
    public final ResultHandler<Lifecycle> receiver;
    public final Object lock = new Object();
    public int references;
    public boolean rejected;
    public boolean destroyed;
    public boolean tornDown;

    public AdConfig(ResultHandler<Lifecycle> receiver) {
        this.receiver = receiver;
    }

    public int getState() {
        synchronized (lock) {
            if (rejected || destroyed) {
                return -1;
            }
            return result.isDone() ? 1 : 0;
        }
    }

    /** A new reference to the engine; it gets the engine once it loads, or fails. */
    public LazyInitializer newReference() {
        LazyInitializer reference = new LazyInitializer(this);
        synchronized (lock) {
            references++;
        }
        Services.Logger2.addCallback(result, new ListenableCallback(reference,
                engine -> Completer.complete(reference.result.set(new MessageBridge((Lifecycle) engine))),
                new RejectReferenceTask(this, reference)), ThreadPools.immediatePool);
        return reference;
    }

    /** Fails the load of an engine that has not loaded yet. */
    public void reject() {
        synchronized (lock) {
            rejected = !result.isDone() || rejected;
        }
        Completer.fail(result.setException(new BareException("The JavaScript engine was rejected.")));
    }

    /** A reference is done with the engine. */
    public void release() {
        boolean tearDown;
        synchronized (lock) {
            references--;
            tearDown = destroyed && references <= 0;
        }
        if (tearDown) {
            tearDown();
        }
    }

    /** A reference whose engine never came is done with it. */
    public void execute() {
        release();
    }

    /** The pool is done with the engine: it is torn down once no reference holds it. */
    public void destroy() {
        boolean tearDown;
        synchronized (lock) {
            destroyed = true;
            tearDown = references <= 0;
        }
        if (tearDown) {
            tearDown();
        }
    }

    public void tearDown() {
        synchronized (lock) {
            if (tornDown) {
                return;
            }
            tornDown = true;
        }
        reject();
        Services.Logger2.addCallback(result, new ListenableCallback(null, new ExecutorCallback(this), new NoOpRunnable2()),
                ThreadPools.immediatePool);
    }
}
