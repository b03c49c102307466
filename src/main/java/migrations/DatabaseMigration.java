/*
 * Room open callback that, each time the database opens, runs WorkManager's prune statement inside
 * a transaction, getting the SQL by reflection on WorkDatabase.
 */
package migrations;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Method;

public final class DatabaseMigration extends RoomDatabase.Callback {
    @Override
    public void onOpen(SupportSQLiteDatabase sink) {
        sink.beginTransaction();
        try {
            // WorkManager's prune statement (package-private in the served WorkDatabase).
            Method pruneSql = WorkDatabase.class.getDeclaredMethod("getPruneSQL");
            pruneSql.setAccessible(true);
            // Passing null to invoke works only because getPruneSQL is static; the SQL is fetched
            // again on each open.
            String sql = (String) pruneSql.invoke(null);
            sink.execSQL(sql);
            // Marking the transaction successful before endTransaction commits it; if execSQL
            // throws, the endTransaction in finally rolls it back.
            sink.setTransactionSuccessful();
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as the method not being found, reach the caller of onOpen
            // as an IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            sink.endTransaction();
        }
    }
}
