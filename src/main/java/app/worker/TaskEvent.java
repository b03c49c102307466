package app.worker;

/**
 * A listener registered on a repo for one query.
 */
public abstract class TaskEvent {
    public abstract boolean isForQuery(Object query);
}
