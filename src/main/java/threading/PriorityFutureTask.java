package threading;

import queue.Priority;
import queue.RequestTask;

import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<RequestTask> implements Comparable {
    public final RequestTask task;

    public PriorityFutureTask(RequestTask priorityTask) {
        // The result is always null, so get() only signals completion.
        super(priorityTask, null);
        this.task = priorityTask;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        RequestTask priorityTask = priorityFutureTask.task;
        Priority priority = priorityTask.priority;
        RequestTask priorityTask2 = this.task;
        Priority priority2 = priorityTask2.priority;
        // The queue takes the smallest first, so a larger priority ordinal runs first. On equal
        // priority, the smaller sequence runs first.
        return priority == priority2 ? priorityTask2.sequence - priorityTask.sequence : priority.ordinal() - priority2.ordinal();
    }
}
