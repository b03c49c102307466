/*
 * When the upload starts, checks consent on the manager and runs the pipeline's process with both
 * flags false at the current clock time. It then records a fresh clock reading on the activity
 * component.
 */
package app.analytics;

public final class RefreshAction extends AbstractTask {
    public final Pipeline context;

    @Override
    public final void startUpload() {
        Pipeline context = this.context;
        context.manager.isConsentGranted();
        context.process(false, false, ((Services.Clock) context.manager.instance.clock).currentTimeMillis());
        context.manager.getActivityComponentOrThrow().recordTime(((Services.Clock) context.manager.instance.clock).currentTimeMillis());
    }

    public RefreshAction(Pipeline context, AppComponents config) {
        super(config);
        this.context = context;
    }
}
