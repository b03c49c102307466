package app.ads2;

/** A listener that a component binds to the immediate pool (SingletonSetProvider2); no caller calls a member of it. */
public interface SyncListener {
}
