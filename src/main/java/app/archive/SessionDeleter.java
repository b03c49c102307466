/*
 * Acts on a pack session by id as a ValueSupplier whose get returns null or throws. Mode 1 only
 * sets the session status to 5. Mode 0 removes the session's files from storage, and for status 5
 * or 6 also deletes the pack file if it exists. Mode 0 refuses with an AssetPackException when the
 * session is not in a terminal state.
 */
package app.archive;

import services.Logger2;

public final class SessionDeleter implements ValueSupplier {

  public final PackManager manager;

  public final int sessionId;

  public final int mode;

  public SessionDeleter(PackManager packManager, int i) {
    this.mode = 0;
    this.manager = packManager;
    this.sessionId = i;
  }

  /**
   * The byte[] argument only selects this overload, which sets mode 1.
   */
  public SessionDeleter(PackManager packManager, int i, byte[] bArr) {
    this.mode = 1;
    this.manager = packManager;
    this.sessionId = i;
  }

  @Override
  public final Object get() {
    if (this.mode != 0) {
      this.manager.findSession(this.sessionId).state.status = 5;
      return null;
    }
    final PackManager packManager = this.manager;
    int i = this.sessionId;
    final SessionState sessionState = packManager.findSession(i);
    // Terminal state is checked before touching storage, so files of a session still in progress
    // are not removed.
    if (Logger2.isTerminalState(sessionState.state.status)) {
      AssetPackStorage storage = packManager.storage;
      PackState packState = sessionState.state;
      storage.removeSessionFiles(packState.packName, sessionState.index, packState.size);
      PackState packState2 = sessionState.state;
      int i2 = packState2.status;
      // Only statuses 5 and 6 go on to remove the pack file; other terminal statuses keep it.
      if (i2 != 5 && i2 != 6) {
        return null;
      }
      final AssetPackStorage storage2 = packManager.storage;
      final String packName = packState2.packName;
      final int version = sessionState.index;
      final long size = packState2.size;
      // Skips the delete when the pack file is already absent.
      if (!storage2.getPackFile(packName, version, size).exists()) {
        return null;
      }
      AssetPackStorage.deleteFile(storage2.getPackFile(packName, version, size));
      return null;
    }
    throw new AssetPackException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(i)), i);
  }
}
