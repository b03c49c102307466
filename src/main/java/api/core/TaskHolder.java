package api.core;

import api.core.native__2;

/**
 * Public pair of a task and its Boolean listener; both stay null until assigned.
 */
public final class TaskHolder {
    public native__2<?> task;
    public Bc.else__2<Boolean> listener;
}
