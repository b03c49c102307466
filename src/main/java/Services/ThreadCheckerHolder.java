package Services;

/** The measurement code's thread checker, published when its manager is made. */
public final class ThreadCheckerHolder {
    public static volatile app.analytics.ThreadChecker threadChecker;

    private ThreadCheckerHolder() {
    }
}
