/*
 * Adapts a ValueEventListener to the TaskEvent type. It matches its query by identity and passes
 * each data or cancel event straight to the wrapped listener, on whatever thread calls it.
 */
package dbcore;

import app.worker.ComponentSet;
import app.worker.TaskEvent;
import database.DataSnapshot;
import database.DatabaseError;
import database.ValueEventListener;
import dbquery.LookupResult;

/**
 * A value listener registered for one query of a repo.
 */
public class ValueListener extends TaskEvent {
    public final ComponentSet repo;
    public final ValueEventListener listener;
    public final LookupResult query;

    public ValueListener(ComponentSet repo, ValueEventListener listener, LookupResult query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public boolean isForQuery(Object other) {
        // This compares identity, not equality, so another LookupResult with the same index and
        // path does not match this registration.
        return query == other;
    }

    @Override
    public LookupResult getQuery() {
        return query;
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void fireCancelEvent(DatabaseError error) {
        listener.onCancelled(error);
    }
}
