package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.concurrent.Executor;

/**
 * The offline ping store: tracking pings of tracked sessions (an {@link EventRecord}: time, the
 * session's query id, the URL and its event state) wait in an SQLite table until {@link #migrate}
 * sends them through the pinger.
 */
public final class ContextInfo2 extends SQLiteOpenHelper {
    public static final String TABLE = "offline_buffered_pings";

    public final Executor executor;

    public ContextInfo2(Context context, Executor executor) {
        super(context, "OfflineUpload.db", null, 1);
        this.executor = executor;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the ping on the executor. */
    public void record(EventRecord record) {
        executor.execute(() -> {
            try {
                new ResultDecoder(this, record).apply(getWritableDatabase());
            } catch (Exception e) {
                AppServices.Logger2.warn("Could not store the offline ping.", e);
            }
        });
    }

    public void insert(EventRecord record, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("timestamp", record.timestamp);
        values.put("gws_query_id", record.name);
        values.put("url", record.value);
        values.put("event_state", record.code);
        db.insert(TABLE, null, values);
    }

    public static void execute(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    /** Sends every stored ping through the pinger and removes it from the store. */
    public static void migrate(SQLiteDatabase db, Cache pinger) {
        try (Cursor cursor = db.query(TABLE, new String[] {"url"}, null, null, null, null, "timestamp")) {
            while (cursor.moveToNext()) {
                pinger.put(cursor.getString(0));
            }
        }
        db.delete(TABLE, null, null);
    }
}
