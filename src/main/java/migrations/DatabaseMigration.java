package migrations;

import androidx.work.impl.WorkDatabase;

import codec.Sink;
import persistence.EventParcel;
import sqlite.Request;

public final class DatabaseMigration extends EventParcel.Request {
    @Override
    public void migrate(Sink sink) {
        ((Request) sink).database.beginTransaction();
        // Runs inside a transaction; without setTransactionSuccessful, endTransaction rolls back,
        // e.g. when execSQL throws.
        try {
            String sql = WorkDatabase.this__3();
            ((Request) sink).database.execSQL(sql);
            ((Request) sink).database.setTransactionSuccessful();
        } finally {
            ((Request) sink).database.endTransaction();
        }
    }
}
