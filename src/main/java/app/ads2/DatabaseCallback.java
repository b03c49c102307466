/*
 * Handles the outcome of obtaining the offline signal database: on success it runs the stored
 * transformer on the SQLiteDatabase, and on failure it logs the error message.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements Callback10 {
    public final Transformer2 function;

    public DatabaseCallback(WritableDatabaseExecutor writableDatabaseExecutor, Transformer2 transformer) {
        this.function = transformer;
    }

    @Override
    public final void onFailure(Throwable th) {
        // String.valueOf turns a null message into the text null, so the concat branch still runs
        // and the message is never empty in that case.
        String valueOf = String.valueOf(th.getMessage());
        AppServices.Logger2.logError(valueOf.length() != 0 ? "Failed to get offline signal database: ".concat(valueOf) : new String("Failed to get offline signal database: "));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast is unchecked and sits outside the try, so a non-database result throws
        // ClassCastException to the caller.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        try {
            this.function.apply(database);
        } catch (Exception e) {
            String valueOf = String.valueOf(e.getMessage());
            AppServices.Logger2.logError(valueOf.length() != 0 ? "Error executing function on offline signal database: ".concat(valueOf) : new String("Error executing function on offline signal database: "));
        }
    }
}
