package app.worker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A location in the database: the keys from the root down, parsed from a "/"-separated path.
 */
public class TaskKey {
    public final List<ChildKey> keys;

    public TaskKey(String path) {
        List<ChildKey> list = new ArrayList<>();
        for (String part : path.split("/", -1)) {
            if (!part.isEmpty()) {
                list.add(new ChildKey(part));
            }
        }
        this.keys = Collections.unmodifiableList(list);
    }

    public TaskKey(List<ChildKey> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The location above this one, or null for the root. */
    public TaskKey getParent() {
        return isEmpty() ? null : new TaskKey(keys.subList(0, keys.size() - 1));
    }

    public ChildKey getLastKey() {
        return isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** This location without its first key. */
    public TaskKey popFront() {
        return new TaskKey(keys.subList(1, keys.size()));
    }

    /** The location of the given path below this one. */
    public TaskKey resolve(TaskKey path) {
        List<ChildKey> list = new ArrayList<>(keys);
        list.addAll(path.keys);
        return new TaskKey(Collections.unmodifiableList(list));
    }

    /** Whether the given location is this one or lies below it. */
    public boolean contains(TaskKey other) {
        return other.keys.size() >= keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    /** The path as the server's messages write it: keys joined by "/", the root as "/". */
    public String wireFormat() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (ChildKey k : keys) {
            sb.append(sb.length() > 0 ? "/" : "").append(k.key);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TaskKey && keys.equals(((TaskKey) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + wireFormat();
    }

    public static class ChildKey {
        public final String key;

        public ChildKey(String key) {
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ChildKey && key.equals(((ChildKey) o).key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
}
