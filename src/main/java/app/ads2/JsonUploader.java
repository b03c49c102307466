package app.ads2;

/** The uploader a {@link JsonCallback} reports to; its callers read no member of it. */
public final class JsonUploader {
}
