package multidex;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import logging.TaggedLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's service connection manager: holds the bound service, whether a bind is
 * in progress, the tasks waiting for the service, and the handler and logger the connection uses.
 * While connected it watches the service's binder and drops the service when that process dies.
 */
public class ServiceBinderHolder {
    private final TaggedLogger logger;
    private final Handler handler;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private IInterface service;
    private boolean binding;
    private final IBinder.DeathRecipient deathRecipient;

    public ServiceBinderHolder(TaggedLogger logger, Handler handler) {
        this.logger = logger;
        this.handler = handler;
        this.deathRecipient = () -> handler.post(() -> service = null);
    }

    public Handler getHandler() {
        return handler;
    }

    public static TaggedLogger getLogger(ServiceBinderHolder holder) {
        return holder.logger;
    }

    public static void setService(ServiceBinderHolder holder, IInterface service) {
        holder.service = service;
    }

    public static void handleConnected(ServiceBinderHolder holder) {
        try {
            holder.service.asBinder().linkToDeath(holder.deathRecipient, 0);
        } catch (RemoteException e) {
            holder.logger.error("linkToDeath failed: %s", e);
        }
    }

    public static void handleDisconnected(ServiceBinderHolder holder) {
        if (holder.service != null) {
            holder.service.asBinder().unlinkToDeath(holder.deathRecipient, 0);
        }
    }

    public static void setBinding(ServiceBinderHolder holder, boolean binding) {
        holder.binding = binding;
    }

    public static List<Runnable> getPendingTasks(ServiceBinderHolder holder) {
        return holder.pendingTasks;
    }
}
