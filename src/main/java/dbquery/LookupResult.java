package dbquery;

import app.query.NodeIndex;
import app.worker.TaskKey;

/**
 * A query: a location and the order of its children.
 */
public class LookupResult {
    public final NodeIndex index;
    public final TaskKey path;

    public LookupResult(NodeIndex index, TaskKey path) {
        this.index = index;
        this.path = path;
    }
}
