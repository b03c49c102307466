/*
 * Database location made from a ComponentSet and a TaskKey. Its string form is the root's info
 * string followed by each key segment, URL-encoded and joined with slashes. Equality and hash
 * codes come from that string, so two paths are equal exactly when they print the same.
 */
package database;

import app.text.Helpers;
import app.worker.ComponentSet;
import app.worker.TaskKey;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Represents a single location within the database.
 */
public class Path2 extends PathBase {


    /**
     * The last segment of this path.
     */
    public String getBack() {
        // An empty path has no last segment, so the root returns null.
        if (this.path.isEmpty()) {
            return null;
        } else {
            return this.path.getLastKey().key;
        }
    }

    /**
     * A string representing this path.
     */
    @Override
    public String toString() {
        TaskKey parent = this.path.getParent();
        // Rebuilds the parent as a Path2 and recurses up to the root, so a path with keys a and b
        // prints as root/a/b.
        Path2 parentPath = parent != null ? new Path2(this.node, parent) : null;
        if (parentPath == null) {
            // We're a root path, return the ComponentSet url
            return node.info.toString();
        } else {
            try {
                // URLEncoder turns spaces into plus signs, and these are then replaced with %20.
                // For example, the key my key becomes my%20key. A literal plus in a key was
                // already encoded as %2B, so it is not affected.
                return parentPath.toString() + "/" + URLEncoder.encode(getBack(), "UTF-8").replace("+", "%20");
            }
            catch (UnsupportedEncodingException e) {
                throw new DatabaseException(Helpers.newBuilderFrom("Failed to URLEncode key: ").append(getBack()).toString(), e);
            }
        }
    }

    public Path2(ComponentSet node, TaskKey path) {
        super(node, path);
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Path2)) {
            return false;

        } else {
            Path2 file = (Path2) o;
            return this.toString().equals(file.toString());
        }
    }


    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, which keeps the two consistent. Each call
        // rebuilds the whole path string.
        return this.toString().hashCode();
    }

}
