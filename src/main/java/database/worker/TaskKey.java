package database.worker;

import java.util.HashMap;
import java.util.Map;

/**
 * A tree of pending work by location (the queue of a location's transactions), walked with
 * {@link #enqueue}.
 */
public class TaskKey {
    public interface TaskAction {
        void apply(TaskKey tree);
    }

    public Object value;
    public final Map<String, TaskKey> children = new HashMap<>();

    /**
     * Runs the action on every tree below this one, and on this one if includeSelf: before its
     * children, or after them if childrenFirst.
     */
    public void enqueue(TaskAction action, boolean includeSelf, boolean childrenFirst) {
        if (includeSelf && !childrenFirst) {
            action.apply(this);
        }
        for (TaskKey child : children.values()) {
            new DeferredAction(this, action, childrenFirst).apply(child);
        }
        if (includeSelf && childrenFirst) {
            action.apply(this);
        }
    }
}
