package app.ads2;

/** A task whose time, from the start of another task, is reported under a label ({@link TaskTimingListener}). */
public final class LabeledTask {
    public final String label;
    public final ResultData labelStart;
    public final ResultData task;

    public LabeledTask(String label, ResultData labelStart, ResultData task) {
        this.label = label;
        this.labelStart = labelStart;
        this.task = task;
    }
}
