/*
 * Drops log records below a minimum level, and DEBUG records whose tag is not allowed, then
 * formats each passing record and routes it to the output method for its level, which subclasses
 * such as LogcatLogger override.
 */
package app.log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilteredLogger implements Logger2 {

    public final Level2 minLevel;

    public final Set<String> allowedTags;

    public void log(Level2 level, String tag, String message, long timestamp) {
        // Levels compare in enum declaration order, so a minLevel of INFO passes INFO, WARN and
        // ERROR but drops DEBUG.
        boolean pass = level.compareTo(minLevel) >= 0;
        // Only DEBUG compares at or below DEBUG, so the tag list limits debug records alone; a
        // WARN record with any tag still passes.
        if (allowedTags != null && level.compareTo(Level2.DEBUG) <= 0) {
            // tag filter for debugging statements
            pass &= allowedTags.contains(tag);
        }

        if (!pass) {
            return;
        }

        String output = formatMessage(level, tag, message, timestamp);

        switch (level) {
            case INFO: {
                info(tag, output);
                break;
            }
            case WARN: {
                warn(tag, output);
                break;
            }
            case ERROR: {
                error(tag, output);
                break;
            }
            case DEBUG: {
                debug(tag, output);
                break;
            }
            // NONE has no case, so a record logged at NONE that passes the level check ends here
            // and throws.
            default: {
                throw new RuntimeException("Should not reach here!");
            }
        }
    }

    public FilteredLogger(Level2 minLevel, List<String> allowedTags) {
        Set<String> allowedSet = null;
        // A null list turns tag filtering off; an empty list gives an empty set that drops every
        // DEBUG record, and duplicate tags collapse into one.
        if (allowedTags != null) {
            allowedSet = new HashSet<>(allowedTags);
        }
        this.allowedTags = allowedSet;
        this.minLevel = minLevel;
    }

    public String formatMessage(Level2 level, String tag, String message, long timestamp) {
        throw null;
    }

    public void debug(String tag, String msg) {
        throw null;
    }

    public void info(String tag, String msg) {
        throw null;
    }

    public void warn(String tag, String msg) {
        throw null;
    }

    public void error(String tag, String msg) {
        throw null;
    }
}
