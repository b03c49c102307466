/*
 * Inserts one event record into a SQLite database when applied, through the callback's insert.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

public final class ResultDecoder implements Transformer2 {
    public final EventRecord request;
    public final ContextInfo2 callback;

    public ResultDecoder(ContextInfo2 callback, EventRecord request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        this.callback.insert(this.request, (SQLiteDatabase) obj);
        // Returns null because only the insert's side effect matters.
        return null;
    }
}
