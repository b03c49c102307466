package app.worker;

import database.Config;
import database.DataSnapshot;

public class DispatchRunnable implements Runnable {
    public final ComponentSet.Handler2 handler;
    public final Config config;
    public final DataSnapshot source;
    
    public DispatchRunnable(ComponentSet componentSet, ComponentSet.Handler2 handler, Config config, DataSnapshot source) {
        this.handler = handler;
        this.config = config;
        this.source = source;
    }
    
    @Override
    public void run() {
        // Dispatches the stored handler on whichever thread runs this task.
        ComponentSet.Handler2.dispatch(this.handler);
        Config config = this.config;
        DataSnapshot dataSnapshot = this.source;
        throw null;
    }
}
