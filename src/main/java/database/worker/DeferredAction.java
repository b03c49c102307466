/*
 * Action that, when applied to a TaskKey, enqueues the wrapped action on that key with true as the
 * second argument and the stored flag as the third.
 */
package database.worker;

public class DeferredAction implements TaskKey.TaskAction{

public final TaskKey.TaskAction action;
public final boolean flag;

public  DeferredAction(TaskKey key,TaskKey.TaskAction action,boolean flag) {
    this.action = action;
    this.flag = flag;
}
    @Override
    public void apply(TaskKey taskKey) {
        taskKey.enqueue(action,true,flag);
    }
}
