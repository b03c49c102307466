package app.ads2;

import java.util.concurrent.Callable;

/** AdRequestLoader's task: the writer of its experiment ids, none when it holds no list. */
public final class AdRequestLoadTask implements Callable<ExperimentIdsWriter> {
    public final AdRequestLoader loader;

    public AdRequestLoadTask(AdRequestLoader loader) {
        this.loader = loader;
    }

    @Override
    public ExperimentIdsWriter call() {
        return new ExperimentIdsWriter(loader.sender.nonNullList(loader.urls));
    }
}
