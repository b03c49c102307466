package app.ads2;

/** How urgent a request is; the queue serves higher ones first. */
public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
