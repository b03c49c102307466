package app.async;

/**
 * The store that keeps the database's cache on the device between starts. Nothing in this app
 * turns that persistence on, so no store is made; its folders (CountReducer, ResultCollector)
 * are kept with it.
 */
public class JobRunner {
}
