package app.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services-base's {@code TaskApiCall}: the remote call a {@link MethodCallOperation}
 * runs on the client, completing the task. By default it needs no features and no auto-resolve.
 */
public interface ApiMethod {
    void run(Object client, TaskCompletionSource taskSource) throws RemoteException;

    default boolean requiresAutoResolve() {
        return false;
    }

    default Feature[] getRequiredFeatures() {
        return null;
    }
}
