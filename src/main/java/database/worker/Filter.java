/*
 * Predicate over values; ACCEPT_ALL is a shared instance that returns true for anything.
 */
package database.worker;

public interface Filter<T> {
    public static final Filter<Object> ACCEPT_ALL = new AcceptAllFilter();

    boolean evaluate(T value);
}
