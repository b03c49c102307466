/*
 * Holds a completion handler together with the error and snapshot to pass it, so the callback can
 * be handed off and invoked later as a Runnable.
 */
package app.worker;

import database.DatabaseError;
import database.DataSnapshot;

public class DispatchRunnable implements Runnable {
    public final ComponentSet.Handler2 handler;
    public final DatabaseError config;
    public final DataSnapshot source;
    
    public DispatchRunnable(ComponentSet componentSet, ComponentSet.Handler2 handler, DatabaseError config, DataSnapshot source) {
        this.handler = handler;
        this.config = config;
        this.source = source;
    }
    
    @Override
    public void run() {
        // Tells the stored handler, on whichever thread runs this task, how the transaction ended.
        DatabaseError config = this.config;
        DataSnapshot dataSnapshot = this.source;
        // The middle argument is always false, whatever the error or snapshot holds.
        this.handler.onComplete(config, false, dataSnapshot);
    }
}
