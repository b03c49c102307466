package app.ads2;

/** Holds the shared {@link SchedulerProvider} instance. */
public final class InstanceHolder2 {

    /**
     * Created once at class initialization; every getInstance() call returns this same object.
     */
    public static final SchedulerProvider instance;

    static {
        instance = new SchedulerProvider();
    }

    public static SchedulerProvider getInstance() {
        return instance;
    }

}
