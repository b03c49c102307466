package app.ads2;

/** Empty class; EmptyInputStream's constructor takes an instance but never uses it. */
public final class FileHandle {
}
