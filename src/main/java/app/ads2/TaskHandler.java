package app.ads2;

/** The handler an {@link ExecutableTask} runs its task for; its callers read no member of it. */
public final class TaskHandler {
}
