/*
 * Pairs a database location with its node. toString prints the last key segment and the node's
 * data value, as in DataSnapshot { key = name, value = ... }.
 */
package database;

import app.node.AppConfig;
import app.text.Helpers;

public class DataSnapshot {

    public final AppConfig node;
    public final Path2 key;

    public DataSnapshot(Path2 key, AppConfig node) {
        this.node = node;
        this.key = key;
    }


    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilderFrom("DataSnapshot { key = ");
        // A root key gives null from getBack, which is appended as the text null.
        builder.append(this.key.getBack()).append(", value = ").append(this.node.data.getValue(true)).append(" }");
        return builder.toString();
    }
}
