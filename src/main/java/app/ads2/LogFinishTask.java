package app.ads2;

/** Writes a request's last marker and its log on the main thread. */
public final class LogFinishTask implements Runnable {
    public final Request<?> request;
    public final String tag;
    public final long threadId;

    public LogFinishTask(Request<?> request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        request.eventLog.add(tag, threadId);
        request.eventLog.finish(request.toString());
    }
}
