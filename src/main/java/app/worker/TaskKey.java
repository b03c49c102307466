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

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (ChildKey k : keys) {
            sb.append('/').append(k.key);
        }
        return sb.toString();
    }

    public static class ChildKey {
        public final String key;

        public ChildKey(String key) {
            this.key = key;
        }
    }
}
