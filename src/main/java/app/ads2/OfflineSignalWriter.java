/*
 * Flushes stored offline signals in one pass. It parses every row of offline_signal_contents and
 * packs the signals into an OfflineSignalBatch along with the package name, the device model, the
 * stored statistics and the current time. It sends that batch and then a ScreenInfo to the client
 * session and logs OFFLINE_UPLOAD. Only after that does it delete the stored signals and reset the
 * failed_requests and total_requests counters to zero.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.ArrayList;

public final class OfflineSignalWriter {
  public Context context;
  public SdkVersion clientInfo;
  public ClientSession signalSink;
  public WritableDatabaseExecutor statsStore;

  public OfflineSignalWriter(Context context, SdkVersion clientInfo, ClientSession signalSink,
      WritableDatabaseExecutor statsStore) {
    this.context = context;
    this.clientInfo = clientInfo;
    this.signalSink = signalSink;
    this.statsStore = statsStore;
  }

  /**
   * The database must accept writes, since rows are updated and deleted; the method always returns
   * null.
   */
  public final Void flushOfflineSignals(SQLiteDatabase database) {
    ArrayList<OfflineSignalBatch.Signal> signals = new ArrayList<>();
    String[] columns = new String[] {"serialized_proto_data"};
    Cursor cursor = database.query("offline_signal_contents", columns, null, null, null, null, null);

    // A row whose blob fails to parse is logged and skipped, so one corrupt entry does not stop
    // the flush; it is still deleted with the others at the end.
    while (cursor.moveToNext()) {
      int columnIndex = cursor.getColumnIndexOrThrow("serialized_proto_data");
      byte[] protoBytes = cursor.getBlob(columnIndex);
      try {
        signals.add((OfflineSignalBatch.Signal)
            Registry.parseFrom(OfflineSignalBatch.Signal.defaultInstance, protoBytes));
      } catch (ReadException ipe) {
        Common.Logger2.log("Unable to deserialize proto from offline signals database:");
        String s = ipe.getMessage();
        Common.Logger2.log(s);
      }
    }
    cursor.close();
    Registry.ChunkWriter builder =
        (OfflineSignalBatch.Builder) OfflineSignalBatch.defaultInstance.newBuilder();
    String packageName = this.context.getPackageName();
    // Every setter is guarded this way: a builder already marked as built first runs copyOnWrite
    // and clears the flag before its instance is changed.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.setPackageName((OfflineSignalBatch) builder.instance, packageName);
    String deviceModel = Build.MODEL;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.setDeviceModel((OfflineSignalBatch) builder.instance, deviceModel);
    // Statistic 0 fills the uploaded count and statistic 1 below fills the failed count; both are
    // read before the reset at the end.
    int uploadedSignalCount = Common.Logger2.readStatistic(database, 0);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.setUploadedSignalCount((OfflineSignalBatch) builder.instance, uploadedSignalCount);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.addAllSignals((OfflineSignalBatch) builder.instance, signals);

    int failedRequestCount = Common.Logger2.readStatistic(database, 1);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.setFailedRequestCount((OfflineSignalBatch) builder.instance, failedRequestCount);

    long currTime =
        ((Common.Clock) AdsCore.ServiceLocator.instance.systemClock).currentTimeMillis();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.setTimestamp((OfflineSignalBatch) builder.instance, currTime);

    // Layout mode sent in ScreenInfo; it stays 2 unless the client is fluid, which sets it to 0.
    int layoutMode = 2;
    Cursor statCursor = Common.Logger2.queryStatistic(database, 2);
    long timeLastSuccess;
    // Statistic 2 supplies the last success time from its value column, or 0 when it has no row.
    // The batch gets the value stored before this flush, because the update below runs only after
    // the batch is built.
    if (statCursor.getCount() > 0) {
      statCursor.moveToNext();
      timeLastSuccess = statCursor.getLong(statCursor.getColumnIndexOrThrow("value")) + 0L;
    } else {
      timeLastSuccess = 0L;
    }
    statCursor.close();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    OfflineSignalBatch.setLastSuccessTime((OfflineSignalBatch) builder.instance, timeLastSuccess);
    OfflineSignalBatch batch = (OfflineSignalBatch) builder.build();
    long lastSuccess = 0L;
    // Keeps the newest timestamp among signals whose result is ENUM_TRUE: successes at 100 and 250
    // plus another result at 300 give 250. With no success it stays 0 and the stored time is left
    // as it was.
    for (OfflineSignalBatch.Signal adSignal : signals) {
      if (adSignal.getResult() == ConnectionType.ENUM_TRUE
          && (adSignal.getTimestamp() > lastSuccess)) {
        lastSuccess = adSignal.getTimestamp();
      }
    }
    if (lastSuccess != 0L) {
      // If there was a successful request, store last successful request time:
      ContentValues contentValues = new ContentValues();
      contentValues.put("value", Long.valueOf(lastSuccess));
      String whereClause = "statistic_name = 'last_successful_request_time'";
      database.update("offline_signal_statistics", contentValues, whereClause, (String[]) null);
    }

    // The batch reaches the session before any row is deleted, so an exception up to this point
    // leaves the stored signals in place.
    SignalBatchUpdate batchUpdate = new SignalBatchUpdate(batch);
    ClientSession session = this.signalSink;
    session.update(batchUpdate);
    Registry.ChunkWriter pack = (ScreenInfo.Builder) ScreenInfo.defaultInstance.newBuilder();
    // Width and height come straight from the client info and go into the ScreenInfo sent right
    // after the batch.
    int width = clientInfo.width;
    if (pack.isBuilt) {
      pack.copyOnWrite();
      pack.isBuilt = false;
    }
    ScreenInfo.setWidth((ScreenInfo) pack.instance, width);
    int height = clientInfo.height;
    if (pack.isBuilt) {
      pack.copyOnWrite();
      pack.isBuilt = false;
    }
    ScreenInfo.setHeight((ScreenInfo) pack.instance, height);
    if (clientInfo.fluid) {
      layoutMode = 0;
    }
    if (pack.isBuilt) {
      pack.copyOnWrite();
      pack.isBuilt = false;
    }
    ScreenInfo.setLayoutMode((ScreenInfo) pack.instance, layoutMode);
    ScreenInfo screenInfo = (ScreenInfo) pack.build();
    ScreenInfoUpdate screenUpdate = new ScreenInfoUpdate(screenInfo);
    this.signalSink.update(screenUpdate);
    this.signalSink.log(AdEventType.OFFLINE_UPLOAD);
    // Clear flushed signals
    database.delete("offline_signal_contents", (String) null, (String[]) null);
    // Set failures zero
    ContentValues cv = new ContentValues();
    cv.put("value", Integer.valueOf(0));
    database.update("offline_signal_statistics", cv, "statistic_name = ?", new String[] {"failed_requests"});
    // Set total_requests to zero
    ContentValues cw = new ContentValues();
    cw.put("value", Integer.valueOf(0));
    database.update("offline_signal_statistics", cw, "statistic_name = ?", new String[] {"total_requests"});
    return null;
  }
}
