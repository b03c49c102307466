/*
 * Transformer2 adapter that casts its argument to SQLiteDatabase, has the owning
 * OfflineSignalWriter flush offline signals into it, and returns null.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback2 implements Transformer2 {
    public final OfflineSignalWriter owner;

    public DatabaseCallback2(OfflineSignalWriter offlineSignalWriter) {
        this.owner = offlineSignalWriter;
    }

    @Override
    public final Object apply(Object obj) {
        this.owner.flushOfflineSignals((SQLiteDatabase) obj);
        return null;
    }
}
