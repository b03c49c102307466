/*
 * Task whose startUpload logs a warning through the holder's logger that tasks have been queued
 * for a long time.
 */
package app.analytics;

public final class LongQueueWarningTask extends AbstractTask {

	public final AdIdInfoHolder service;

	public LongQueueWarningTask(AdIdInfoHolder service, AppComponents manager) {
		super(manager);
		this.service = service;
	}

	@Override
	public final void startUpload() {
		service.getLogger().warning.log("Tasks have been queued for a long time");
	}

}
