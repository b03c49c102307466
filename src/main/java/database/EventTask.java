/*
 * Runnable that, when run, posts its one task event to the ComponentSet held by its owning path.
 */
package database;

import app.worker.TaskEvent;

public class EventTask implements Runnable {
    public final PathBase owner;
    public final TaskEvent event;

    public EventTask(PathBase owner, TaskEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        this.owner.node.postEvent(this.event);
    }
}
