package app.node;

import app.keys.KeyResolver;
import app.worker.TaskKey;

import database.DatabaseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rbtree.NavigableMapBase;
import rbtree.RedBlackTreeMap;

/**
 * A value of the database tree: a leaf (a String, Long, Double or Boolean) or children by key,
 * held in an immutable sorted map. Nodes never change: an update returns a new tree that shares
 * what it did not touch, so a node handed to a listener stays as it was.
 */
public class Node implements KeyResolver {
    public static final java.util.Comparator<String> KEY_ORDER = String::compareTo;
    public static final Node EMPTY = new Node(null, NavigableMapBase.NavigableMapBuilder.<String, Node>emptyMap(KEY_ORDER));

    public final Object value;
    public final NavigableMapBase<String, Node> children;

    public Node(Object value, NavigableMapBase<String, Node> children) {
        this.value = value;
        this.children = children;
    }

    /**
     * The node of a value as JSON gives it: a Map (or a List, keyed "0", "1", ...) of children, a
     * String, a Boolean or a number, whole numbers as Long. Null, and a map with no values, are no
     * value at all.
     */
    public static Node from(Object json) {
        if (json == null) {
            return EMPTY;
        }
        Map<String, Node> found = new HashMap<>();
        if (json instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                found.put(String.valueOf(e.getKey()), from(e.getValue()));
            }
        } else if (json instanceof List) {
            List<?> list = (List<?>) json;
            for (int i = 0; i < list.size(); i++) {
                found.put(String.valueOf(i), from(list.get(i)));
            }
        } else if (json instanceof Integer || json instanceof Long || json instanceof Short || json instanceof Byte) {
            return new Node(((Number) json).longValue(), EMPTY.children);
        } else if (json instanceof Double || json instanceof Float) {
            return new Node(((Number) json).doubleValue(), EMPTY.children);
        } else if (json instanceof String || json instanceof Boolean) {
            return new Node(json, EMPTY.children);
        } else {
            throw new DatabaseException("Failed to parse node with class " + json.getClass());
        }
        found.values().removeIf(Node::isEmpty);
        return found.isEmpty() ? EMPTY : new Node(null, RedBlackTreeMap.fromMap(found, KEY_ORDER));
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Node getImmediateChild(String key) {
        Node child = children.get(key);
        return child == null ? EMPTY : child;
    }

    public Node getChild(TaskKey path) {
        Node node = this;
        for (TaskKey.ChildKey key : path.keys) {
            node = node.getImmediateChild(key.key);
        }
        return node;
    }

    @Override
    public Object lookup(TaskKey path) {
        return getChild(path);
    }

    /** This tree with the given child in place (an empty one removes it; a leaf loses its value). */
    public Node updateImmediateChild(String key, Node child) {
        NavigableMapBase<String, Node> map = child.isEmpty() ? children.remove(key) : children.put(key, child);
        return map.isEmpty() ? EMPTY : new Node(null, map);
    }

    /** This tree with the given node at the given location below it. */
    public Node updateChild(TaskKey path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        String first = path.keys.get(0).key;
        return updateImmediateChild(first, getImmediateChild(first).updateChild(path.popFront(), node));
    }

    /** The value as plain objects: the leaf's value, a Map of the children's values, or null. */
    public Object getValue() {
        if (value != null || children.isEmpty()) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Node> e : children) {
            map.put(e.getKey(), e.getValue().getValue());
        }
        return map;
    }

    public Object getValue(boolean exportFormat) {
        return getValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node && Objects.equals(value, ((Node) o).value) && children.equals(((Node) o).children);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value) * 31 + children.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
