/*
 * Checks two rules of the database client. DatabaseRef.parseUrl turns a URL into a QuerySpec whose
 * spec holds host, security flag and namespace, and whose callback holds the path. Node converts
 * JSON-like maps and returns new trees from updateChild. Each test traces concrete inputs to exact
 * outputs.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.node.Node;
import app.worker.TaskKey;

import database.worker.QuerySpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The rules the database client's jobs rest on: which database a URL names, and how the cached tree changes. */
public class DatabaseRulesTest {
    @Test
    public void aUrlNamesHostSecurityAndNamespace() {
        // A localhost http URL: the key keeps the port, the flag is false for plain http, and the
        // namespace tag is the host without its port. With no path, the callback is empty.
        QuerySpec local = DatabaseRef.parseUrl("http://localhost:9000");
        assertEquals("localhost:9000", local.spec.key);
        assertFalse(local.spec.flag);
        assertEquals("localhost", local.spec.tag);
        assertTrue(local.callback.isEmpty());
        // An insecure spec connects with ws, and a null argument leaves out the ls parameter; the
        // secure case below adds ls=s1 when given s1.
        assertEquals("ws://localhost:9000/.ws?ns=localhost&v=5", local.spec.connectionUrl(null));

        // The host is lower-cased, https sets the flag, and the ns query parameter gives the
        // namespace "other" in place of the host's first label.
        QuerySpec remote = DatabaseRef.parseUrl("https://My-App.example.com/?ns=other");
        assertTrue(remote.spec.flag);
        assertEquals("my-app.example.com", remote.spec.key);
        assertEquals("other", remote.spec.tag);
        assertEquals("wss://my-app.example.com/.ws?ns=other&v=5&ls=s1", remote.spec.connectionUrl("s1"));
        // A slash before the query makes no difference: both forms give equal specs.
        assertEquals(DatabaseRef.parseUrl("https://my-app.example.com?ns=other").spec, remote.spec);

        // A path after the host becomes the callback key, here a/b.
        assertEquals(new TaskKey("a/b"), DatabaseRef.parseUrl("http://localhost:9000/a/b").callback);
        // Each of these inputs must throw DatabaseException: a non-http scheme, text that is not a
        // URL, and a host without a scheme.
        for (String bad : new String[]{"ftp://host", "not a url", "localhost:9000"}) {
            try {
                DatabaseRef.parseUrl(bad);
                throw new AssertionError(bad);
            } catch (DatabaseException expected) {
                // refused
            }
        }
    }

    @Test
    public void nodesTakeJsonValuesAndUpdatesPruneEmptyChildren() {
        Map<String, Object> json = new HashMap<>();
        json.put("status", 1);
        json.put("ratio", 1.5);
        json.put("empty", Collections.emptyMap());
        json.put("list", Arrays.asList("a", null, "c"));
        // Integers come back as Long and doubles stay Double. The empty map child disappears. The
        // list becomes a map keyed by index with the null element dropped, so "list" keeps only
        // keys 0 and 2.
        Node tree = Node.from(Collections.singletonMap("update", json));

        Map<String, Object> expected = new HashMap<>();
        expected.put("status", 1L);
        expected.put("ratio", 1.5);
        Map<String, Object> list = new HashMap<>();
        list.put("0", "a");
        list.put("2", "c");
        expected.put("list", list);
        assertEquals(expected, tree.getChild(new TaskKey("update")).getValue());

        // Updating a path through status, a leaf, replaces it with a node holding deep. The
        // original tree still reads 1 there, so updateChild returns a new tree.
        Node updated = tree.updateChild(new TaskKey("update/status/deep"), Node.from("x"));
        assertEquals("x", updated.getChild(new TaskKey("update/status/deep")).getValue());
        assertEquals(1L, tree.getChild(new TaskKey("update/status")).getValue());

        // Emptying status, nulling ratio and emptying list leaves update with no children. Update
        // is then pruned too, and the whole tree collapses to the shared EMPTY instance.
        Node removed = tree.updateChild(new TaskKey("update/status"), Node.EMPTY)
                .updateChild(new TaskKey("update/ratio"), Node.from(null))
                .updateChild(new TaskKey("update/list"), Node.EMPTY);
        assertSame(Node.EMPTY, removed);
        assertEquals(null, removed.getValue());
        // The source tree still equals one built afresh from the same JSON, so none of the updates
        // changed it.
        assertEquals(tree, Node.from(Collections.singletonMap("update", json)));
    }
}
