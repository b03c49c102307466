/*
 * Handles the service's reply carrying session states. It releases the pending call on the
 * extractor's connection, logs the event, and then completes the task with the list mapped by the
 * extractor.
 */
package app.archive;

import android.os.Bundle;

import callbacks.TaskCompletionSource;

import java.util.List;

public final class SessionStatesCallback extends ServiceCallback<List<String>> {

  public final LocalAssetPackExtractor owner;

  public SessionStatesCallback(LocalAssetPackExtractor service, TaskCompletionSource callback) {
    super(service, callback);
    this.owner = service;
  }

  @Override
  public final void onSessionStatesReceived(List<Bundle> list) {
    LocalAssetPackExtractor.getConnection(service).release(callback);
    LocalAssetPackExtractor.logger.log(4, "onGetSessionStates", new Object[0]);
    callback.task.setResult(LocalAssetPackExtractor.mapSessionStates(owner, list));
  }
}
