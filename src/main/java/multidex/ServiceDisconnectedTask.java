/*
 * Clears the owner's service after a disconnect: it notifies the owner first, while the old
 * service is still set, then sets the service to null and clears the binding flag.
 */
package multidex;

/** Task that handles a disconnected service on the owner's handler. */
public final class ServiceDisconnectedTask extends ConnectionTask {
    public final ServiceConnectionImpl connection;

    public ServiceDisconnectedTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void execute() {
        ServiceBinderHolder.handleDisconnected(this.connection.owner);
        ServiceBinderHolder.setService(this.connection.owner, null);
        ServiceBinderHolder.setBinding(this.connection.owner, false);
    }
}
