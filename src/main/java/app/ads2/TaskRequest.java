package app.ads2;

/**
 * One load as the ad loaders take it: the options that its request component is built from, and
 * the request info that its pipeline sends, if it carries one (else the pipeline builds its own).
 */
public final class TaskRequest {
    public final TaskArg config;
    public final AdRequestInfoParcel data;

    public TaskRequest(TaskArg config) {
        this(config, null);
    }

    public TaskRequest(TaskArg config, AdRequestInfoParcel data) {
        this.config = config;
        this.data = data;
    }
}
