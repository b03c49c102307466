package threading;

import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<Ba.for__2> implements Comparable {
    public final Ba.for__2 task;

    public PriorityFutureTask(Ba.for__2 priorityTask) {
        // The result is always null, so get() only signals completion.
        super(priorityTask, null);
        this.task = priorityTask;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        Ba.for__2 priorityTask = priorityFutureTask.task;
        wa.case__2 priority = priorityTask.do__5;
        Ba.for__2 priorityTask2 = this.task;
        wa.case__2 priority2 = priorityTask2.do__5;
        // The queue takes the smallest first, so a larger do__5 ordinal runs first. On equal
        // do__5, the smaller if__4 runs first.
        return priority == priority2 ? priorityTask2.if__4 - priorityTask.if__4 : priority.ordinal() - priority2.ordinal();
    }
}
