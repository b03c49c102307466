package app.keys;

import app.worker.TaskKey;

/**
 * Finds what lies at a location below this one.
 */
public interface KeyResolver {
    Object lookup(TaskKey path);
}
