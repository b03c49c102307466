package app.archive;

/** Where an asset pack lies on the file system. */
public abstract class AssetPackLocation {
}
