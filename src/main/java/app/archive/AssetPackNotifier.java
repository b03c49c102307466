package app.archive;

/** Tells the app's listeners of asset pack state changes (held by the storage). */
public final class AssetPackNotifier {
}
