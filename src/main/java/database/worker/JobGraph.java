package database.worker;

import app.worker.TaskKey;

import java.util.HashMap;
import java.util.Map;

/**
 * A tree of values by location: each location may hold a value, and its children are trees.
 */
public class JobGraph<T> {
    /** Folds the tree's values into one result, location by location. */
    public interface JobFolder<T> {
        T apply(TaskKey key, Object value, T accum);
    }

    public T value;
    public final Map<String, JobGraph<T>> children = new HashMap<>();

    /** The value held at the given location, or null. */
    public T find(TaskKey path) {
        JobGraph<T> tree = this;
        for (TaskKey.ChildKey key : path.keys) {
            tree = tree.children.get(key.key);
            if (tree == null) {
                return null;
            }
        }
        return tree.value;
    }
}
