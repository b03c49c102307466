package ads.webview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes text to a file of the cache folder (the writer that {@link FileWriteTask} runs). */
public final class CacheFileWriter {
    public final File file;

    public CacheFileWriter(File file) {
        this.file = file;
    }

    /** Replaces the file's content with the text; a failed write is logged. */
    public void write(String content) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Services.Logger2.logError("Could not write " + file, e);
        }
    }
}
