/*
 * Writes filtered records to Android's Log, sending each level to the matching Log priority call,
 * while level and tag filtering stays in FilteredLogger.log.
 */
package app.log;

import android.util.Log;

import java.util.List;

public class LogcatLogger extends FilteredLogger {

    public LogcatLogger(Level2 minLevel, List<String> allowedTags) {
        super(minLevel, allowedTags);
    }

    @Override
    public String formatMessage(Level2 level, String tag, String message, long timestamp) {
        // Returns the message unchanged, so neither level nor timestamp is added to the text.
        return message;
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
