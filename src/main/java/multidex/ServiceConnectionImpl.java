/*
 * Receives service connect and disconnect callbacks, logs each one at info level, and posts a task
 * to the owner's handler, so the state change runs on that handler's thread rather than in the
 * callback. The connected task carries the raw binder, while the disconnected task needs only this
 * connection to reach the owner.
 */
package multidex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Implementation of ServiceConnection.
 *
 * <p>The actual work is posted to the owner's handler.
 */
public final class ServiceConnectionImpl implements ServiceConnection{
    public final ServiceBinderHolder owner;

    public ServiceConnectionImpl(ServiceBinderHolder owner, 
            ConnectionCallbacks connectionCallbacks) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(final ComponentName name,
            final IBinder service) {
        ServiceBinderHolder.getLogger(owner).info(
                "ServiceConnectionImpl.onServiceConnected(%s)", name);
        owner.getHandler().post(
                new ServiceConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        ServiceBinderHolder.getLogger(owner).info(
                "ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        owner.getHandler().post(
                new ServiceDisconnectedTask(this));
    }
}
