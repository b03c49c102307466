package app.util;

/** The SDK's static helpers (Services.Logger2) under the name that the files of app/core reach them by. */
public final class CommonUtils extends Services.Logger2 {
    private CommonUtils() {
    }
}
