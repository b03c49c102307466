/*
 * Reads every key/value row from the owner's Uri into a map in a single query. A null cursor or
 * zero rows gives an empty immutable map, and the cursor is closed on every path after it is
 * obtained.
 */
package app.config2;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ContentMapLoader implements ValueLoader {
    public final ConfigLoader owner;

    public ContentMapLoader(ConfigLoader provider) {
        owner = provider;
    }

    @Override
    public final Object load() {
        ConfigLoader provider = owner;
        // Column 0 is the key and column 1 the value, matching the order in ConfigLoader.COLUMNS.
        Cursor query = provider.resolver.query(provider.uri, ConfigLoader.COLUMNS, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small result sets use the compact map, larger ones a HashMap.
            Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                // A repeated key keeps the value from the later row.
                arrayMap.put(query.getString(0), query.getString(1));
            }
            return arrayMap;
        } finally {
            query.close();
        }
    }

}
