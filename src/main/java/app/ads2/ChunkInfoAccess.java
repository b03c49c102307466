package app.ads2;

/** Empty class; ChunkInfo's constructor takes an instance but never uses it. */
public final class ChunkInfoAccess {
}
