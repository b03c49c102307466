package app.worker;

import database.DataSnapshot;
import database.DatabaseError;
import dbquery.LookupResult;

/**
 * A listener registered on a repo for one query.
 */
public abstract class TaskEvent {
    public abstract boolean isForQuery(Object query);

    public abstract LookupResult getQuery();

    /** Hands the listener the query's value. */
    public abstract void fireEvent(DataSnapshot snapshot);

    /** Tells the listener that the server refused the query. */
    public abstract void fireCancelEvent(DatabaseError error);
}
