package app.archive;

/** The asset packs' API that the app holds. */
public interface AssetPackApi {
}
