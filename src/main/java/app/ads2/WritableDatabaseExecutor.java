/*
 * Opens the writable database on the listening executor. When the open finishes, the outcome goes
 * to a DatabaseCallback carrying the transformer, which also runs on that executor.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class WritableDatabaseExecutor {
    public final DatabaseHelper dbHelper;
    public final ListeningExecutor executor;

    public WritableDatabaseExecutor(DatabaseHelper databaseHelper, ListeningExecutor listeningExecutor) {
        this.dbHelper = databaseHelper;
        this.executor = listeningExecutor;
    }

    public final void runWithDatabase(Transformer2<SQLiteDatabase, Void> transformer) {
        ListeningExecutor executor = this.executor;
        Callable callable = this.dbHelper::getWritableDatabase;
        // The method returns before the database is open, so any work on it happens in the
        // callback.
        NoOpHolder2.addCallback(((ListeningExecutorBase) executor).submitCallable(callable), new DatabaseCallback(this, transformer), this.executor);
    }
}
