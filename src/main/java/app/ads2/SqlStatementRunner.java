package app.ads2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Passes the database and the stored statement to {@link ContextInfo2#execute} and returns null.
 */
public final class SqlStatementRunner implements Transformer2 {

    public final String sql;

    public SqlStatementRunner(ContextInfo2 source, String statement) {
        this.sql = statement;
    }

    @Override
    public final Object apply(Object value) {
        String sql = this.sql;
        // The input must be a SQLiteDatabase; the result is always null, so only completion or
        // failure matters.
        ContextInfo2.execute((SQLiteDatabase) value, sql);
        return null;
    }

}
