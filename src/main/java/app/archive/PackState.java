package app.archive;

/** A pack's download in a session: its name, its size and its status (5 and 6 end it). */
public final class PackState {
  public final String packName;
  public final long size;
  public int status;

  public PackState(String packName, long size, int status) {
    this.packName = packName;
    this.size = size;
    this.status = status;
  }
}
