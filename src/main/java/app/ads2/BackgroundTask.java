/*
 * Thread that, when run, puts its query string into a new Cache instance.
 */
package app.ads2;

public final class BackgroundTask extends Thread {
    public final String query;

    public BackgroundTask(ThreadLauncher threadLauncher, String query) {
        super();
        this.query = query;
    }

    @Override
    public final void run() {
        Cache cache = new Cache();
        cache.put(this.query);
    }
}
