/*
 * If the owner's checker accepts the extras, records the given counter on the owner, then cancels
 * all downloads through the DownloadServiceApi the owner holds; otherwise does nothing.
 */
package app.archive;

import android.os.Bundle;
import ipc.ExecutorHolder;

public final class PostDispatchTask implements Runnable {
    public final AssetPackStateStore owner;
    public final Bundle extras;
    public final Counter index;

    public PostDispatchTask(AssetPackStateStore owner, Bundle extras, Counter index) {
        this.owner = owner;
        this.extras = extras;
        this.index = index;
    }

    @Override
    public final void run() {
        AssetPackStateStore owner = this.owner;
        Bundle extras = this.extras;
        Counter index = this.index;

        if (owner.checker.isValid(extras)) {
            owner.markIndex(index);
            ((DownloadServiceApi) ((ExecutorHolder) owner.holder).get()).cancelAll();
        }
    }
}
