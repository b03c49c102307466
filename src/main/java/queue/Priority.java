package queue;

/**
 * Order of waiting downloads: a higher priority runs first.
 */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
