package app.connection;

import app.async.ExecutorTask;

import async.tasks.ListenableFuture;

/**
 * The sign-in service as the database client sees it: its current token, and word of each new
 * one. It is handed in by a sign-in library; this app has none, so the client goes unsigned.
 */
public interface ConnectionPool {
    void addTask(ExecutorTask task);

    ListenableFuture fetch(boolean forceRefresh);
}
