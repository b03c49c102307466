/*
 * Resolves a cache file path for the given file name at construction, then writes the stored
 * string to that file each time the task executes.
 */
package ads.webview;

import android.content.Context;

import app.core.ServiceLocator;

public final class FileWriteTask extends ScheduledTask {
    public final CacheFileWriter writer;

    public final String content;

    public FileWriteTask(final Context context, final String filename, final String content) {
        this.writer = new CacheFileWriter(ServiceLocator.instance.logger.getCachePath(context, filename));
        this.content = content;
    }

    @Override public void execute() {
        this.writer.write(content);
    }
}
