package multidex;

import android.os.IBinder;

import java.util.List;

/** Task that handles a connected service on the owner's handler. */
public final class ServiceConnectedTask extends ConnectionTask {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceBinderHolder.setService(connection.owner,
                BinderHelper.asInterface(this.binder));
        ServiceBinderHolder.handleConnected(connection.owner);

        ServiceBinderHolder.setBinding(connection.owner, false);
        // Run the tasks that were queued while the service was not connected.
        for (Runnable task : (List<Runnable>) ServiceBinderHolder.getPendingTasks(connection.owner)) {
            task.run();
        }
        ServiceBinderHolder.getPendingTasks(connection.owner).clear();
    }
}
