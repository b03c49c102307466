/*
 * Migration step that runs ContextInfo2.migrate on the given SQLiteDatabase with the stored Cache
 * and always returns null.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback3 implements Transformer2 {
  public final Cache request;

  public DatabaseCallback3(Cache request) {
    this.request = request;
  }

  @Override
  public final Object apply(Object db) {
    ContextInfo2.migrate((SQLiteDatabase) db, request);
    return null;
  }
}
