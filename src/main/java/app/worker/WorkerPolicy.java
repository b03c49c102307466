package app.worker;

/**
 * How the run loop sets up the threads it makes; DEFAULT names them.
 */
public interface WorkerPolicy {
    WorkerPolicy DEFAULT = new ThreadNamer();
}
