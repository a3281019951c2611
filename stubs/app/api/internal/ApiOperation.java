package app.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for play-services-base's queued API call: runs on a connection, reports a failure status
 * or exception to its caller, and registers with the pending-call listener. By default it needs no
 * service features.
 */
public abstract class ApiOperation {
    public final int priority;

    public ApiOperation(int priority) {
        this.priority = priority;
    }

    public abstract void execute(ApiConnection connection) throws DeadObjectException;

    public abstract void onStatusError(Status status);

    public abstract void onException(Exception exception);

    public abstract void notifyListener(ResultListener listener, boolean success);

    /** Whether a missing service feature should be resolved for this call. */
    public boolean isApplicable(ApiConnection connection) {
        return false;
    }

    /** The service features this call needs, or null for none. */
    public Feature[] getFeatures(ApiConnection connection) {
        return null;
    }
}
