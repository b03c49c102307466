package app.ads2;

/** Holds the shared {@link SharedComponent} instance. */
public final class InstanceHolder2 {

    /**
     * Created once at class initialization; every getInstance() call returns this same object.
     */
    public static final SharedComponent instance;

    static {
        instance = new SharedComponent();
    }

    public static SharedComponent getInstance() {
        return instance;
    }

}
