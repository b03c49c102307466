/*
 * Base for database locations. It holds the ComponentSet and the TaskKey path, and the constructor
 * always sets the NodeIndex to NodeIndex.DEFAULT.
 */
package database;

import app.query.NodeIndex;
import app.worker.ComponentSet;
import app.worker.TaskKey;

public class PathBase {
    public final ComponentSet node;
    public final TaskKey path;
    public final NodeIndex index;

    public PathBase(ComponentSet node, TaskKey path) {
        this.node = node;
        this.path = path;
        this.index = NodeIndex.DEFAULT;
    }
}
