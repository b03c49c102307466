/*
 * Opens URLs off the calling thread by queuing one OpenUrlTask per URL on the executor.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Executor;

public final class UrlOpener {
    public final Executor executor;
    public final Cache listener;

    public UrlOpener(Executor executor, Cache listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void openUrl(String str) {
        this.executor.execute(new OpenUrlTask(this, str));
    }

    public final void openUrls(List<String> list) {
        // Submits in list order, and an empty list submits nothing; the order in which they run is
        // up to the executor.
        for (String url : list) {
            openUrl(url);
        }
    }
}
