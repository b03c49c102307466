/*
 * Logs a failed sync of active asset packs through the manager's logger.
 */
package app.archive;

import callbacks.OnFailureListener;

public final class SyncFailureListener implements OnFailureListener {
    /**
     * The listener is stateless, so one shared instance serves every task.
     */
    public static final OnFailureListener INSTANCE = new SyncFailureListener();

    @Override  // callbacks.OnFailureListener
    public final void onFailure(Exception e) {
        // The exception's toString text is embedded in the message, and an empty argument array is
        // passed.
        AssetPackManager.LOGGER.log(5, String.format("Could not sync active asset packs. %s", e), new Object[0]);
    }
}
