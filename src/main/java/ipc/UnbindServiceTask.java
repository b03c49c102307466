/*
 * CallbackTask that, when the ServiceConnectionManager holds a service, logs, unbinds the
 * connection from the context and resets the manager's state; with no service it does nothing.
 * Built without a task source, so CallbackTask.run drops its exceptions.
 */
package ipc;

import android.content.Context;
import android.util.Log;

public final class UnbindServiceTask extends CallbackTask {

  public final ServiceConnectionManager manager;

  public UnbindServiceTask(ServiceConnectionManager manager){
    super();
    this.manager=manager;
  }

  /** A task that unbinds the service connection. */
  @Override
  public final void execute() {
    Context context;
    if (ServiceConnectionManager.getService(this.manager) != null) {
      ServiceConnectionManager.getLogger(this.manager).log(Log.INFO, "Unbind from service.", new Object[0]);
      context = ServiceConnectionManager.getContext(manager);
      context.unbindService(ServiceConnectionManager.getConnection(this.manager));
      ServiceConnectionManager.releaseState(this.manager);
      // Clearing the service after unbinding makes a later run find null and skip the unbind.
      ServiceConnectionManager.setService(this.manager, null);
      ServiceConnectionManager.finishUnbind(this.manager);
    }
  }
}
