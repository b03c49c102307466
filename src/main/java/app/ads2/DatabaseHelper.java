/*
 * Opens the offline signal database at version 1 and builds two tables: one holds blobs of
 * serialized signal data, the other named counters that start at zero. An upgrade drops both
 * tables and rebuilds them, so stored signals and counts are lost on any version change.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline signal database: the signals kept while offline (offline_signal_contents) and the
 * request statistics (offline_signal_statistics), as OfflineSignalWriter reads and resets them.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String[] STATISTICS = {"total_requests", "failed_requests", "last_successful_request_time"};

    public DatabaseHelper(Context context) {
        super(context, "OfflineSignals.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_signal_contents (serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY KEY, value INTEGER)");
        // Seeds one row per statistic name with value 0, so later reads and updates find each
        // counter already present under its primary key.
        for (String name : STATISTICS) {
            ContentValues row = new ContentValues();
            row.put("statistic_name", name);
            row.put("value", 0);
            db.insert("offline_signal_statistics", null, row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
        db.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(db);
    }
}
