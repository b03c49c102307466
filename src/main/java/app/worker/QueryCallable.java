/*
 * Looks up the key in the data source. On a hit it resolves the filter against the result's
 * mapping, caches a counter built from the options under the filter, and returns the list the
 * fetch yields.
 */
package app.worker;

import lookup.LookupResult;
import request.Mapper;
import request.Request;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class QueryCallable implements Callable {
    public final DataSource dataSource;
    public final Key key;
    public final TaskKey filter;
    public final Map options;

    public QueryCallable(DataSource dataSource, Key key, TaskKey filter, Map options) {
        this.dataSource = dataSource;
        this.key = key;
        this.filter = filter;
        this.options = options;
    }

    @Override
    public Object call() {
        List list;
        LookupResult result = dataSource.lookup(key);
        if (result != null) {
            TaskKey query = TaskKey.resolve(result.mapping, filter);
            Counter counter = Counter.fromOptions(options);
            // The counter is stored before fetching, so the cache entry remains even if fetch
            // throws.
            dataSource.cache.put(filter, counter);
            Request request = new Request(Mapper.map(result.sourceId), query, counter);
            list = dataSource.fetch(result, request);
        } else {
            // A missing lookup result yields an empty list, never null.
            list = Collections.emptyList();
        }
        return list;
    }
}
