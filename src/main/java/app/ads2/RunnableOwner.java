package app.ads2;

import ads.webview.ScheduledTask;

/** The owner of {@link ListenerRunnable2}: the worker that the runnable runs. */
public class RunnableOwner {
    public ScheduledTask worker;
}
