package config;

/**
 * Where a download stands.
 */
public enum TaskStatus {
    QUEUED, RUNNING, COMPLETED, FAILED, CANCELLED
}
