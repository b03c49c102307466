/*
 * CallbackTask that, when run, passes its ServiceConnectionManager and a second task to
 * ServiceConnectionManager.chainUnbind; an Exception there is set on the task source given to the
 * constructor.
 */
package ipc;

import callbacks.TaskCompletionSource;

public final class ChainedTask extends CallbackTask {
    public final ServiceConnectionManager object;
    public final CallbackTask unbindTask;

    @Override
    public final void execute() {
        ServiceConnectionManager.chainUnbind(object, unbindTask);
    }

    public ChainedTask(ServiceConnectionManager serviceConnection, TaskCompletionSource taskSource, CallbackTask unbindService) {
        super(taskSource);
        unbindTask = unbindService;
        object = serviceConnection;
    }
}
