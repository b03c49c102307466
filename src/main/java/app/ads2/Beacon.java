package app.ads2;

/** Sends one report URL of an {@link AbstractUrlReporter} through its pinger. */
public final class Beacon implements Runnable {
    public final AbstractUrlReporter reporter;
    public final String url;

    public Beacon(AbstractUrlReporter reporter, String url) {
        this.reporter = reporter;
        this.url = url;
    }

    @Override
    public final void run() {
        reporter.callback.put(url);
    }
}
