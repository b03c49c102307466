package app.ads2;

/** Pings one URL of a {@link UrlOpener} through its pinger. */
public final class OpenUrlTask implements Runnable {
    public final UrlOpener opener;
    public final String url;

    public OpenUrlTask(UrlOpener opener, String url) {
        this.opener = opener;
        this.url = url;
    }

    @Override
    public final void run() {
        opener.listener.put(url);
    }
}
