/*
 * Task-backed operation that removes the entry keyed by the stored ServiceHandler from the
 * connection's token map. It completes its task with whether anything was removed. It reports no
 * features, returns false from isApplicable and ignores listener notifications.
 */
package app.api.internal;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearTokenOperation extends ApiTaskCall {
    public final ServiceHandler key;

    public ClearTokenOperation(ServiceHandler handler, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.key = handler;
    }

    @Override
    public final void notifyListener(ResultListener listener, boolean success) {
    }

    @Override
    public final boolean isApplicable(ApiConnection connection) {
        return false;
    }

    @Override
    public final Feature[] getFeatures(ApiConnection connection) {
        return null;
    }

    @Override
    public final void doRun(ApiConnection connection) {
        Object removed = connection.getTokens().remove(key);
        // The result is true only when a non-null value was mapped to the key; an absent key gives
        // false.
        this.taskSource.setResult(Boolean.valueOf(removed != null));
    }
}
