/*
 * Runs the owner's dispatcher only when the owner's checker approves the stored extras bundle;
 * checker and dispatcher are both looked up on the AssetPackStateStore when run() executes.
 */
package app.archive;

import android.os.Bundle;

public final class ConditionalStartTask implements Runnable {
    public final AssetPackStateStore owner;
    public final Bundle extras;

    public ConditionalStartTask(AssetPackStateStore owner, Bundle extras) {
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public final void run() {
        AssetPackStateStore owner = this.owner;
        Bundle extras = this.extras;

        if (owner.checker.shouldStart(extras)) {
            owner.dispatcher.execute();
        }
    }
}
