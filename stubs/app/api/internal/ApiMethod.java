package app.api.internal;

import android.os.RemoteException;

import x6.Feature;

import y7.TaskSource;

/**
 * Stand-in for play-services-base's {@code TaskApiCall}: the remote call a {@link MethodCallOperation}
 * runs on the client, completing the task. By default it needs no features and no auto-resolve.
 */
public interface ApiMethod {
    void run(Object client, TaskSource taskSource) throws RemoteException;

    default boolean requiresAutoResolve() {
        return false;
    }

    default Feature[] getRequiredFeatures() {
        return null;
    }
}
