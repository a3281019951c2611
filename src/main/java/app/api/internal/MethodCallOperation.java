/*
 * Remote failures other than a dead binder are turned into a Status, which the exception mapper
 * converts into the task's exception. Runtime failures fail the task directly. A
 * DeadObjectException propagates to the caller. The wrapped method supplies both the required
 * features and the answer to isApplicable.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs an {@link ApiMethod} and reports its outcome to a task.
 */
public final class MethodCallOperation extends ApiOperation {
    public final ApiMethod method;
    public final TaskCompletionSource taskSource;
    public final StatusExceptionMapper exceptionMapper;

    public MethodCallOperation(int priority, ApiMethod method, TaskCompletionSource taskSource, StatusExceptionMapper exceptionMapper) {
        super(priority);
        this.taskSource = taskSource;
        this.method = method;
        this.exceptionMapper = exceptionMapper;
        // Priority 2 combined with an auto-resolving method is rejected with
        // IllegalArgumentException, so no such operation is ever returned to a caller.
        if (priority == 2 && method.requiresAutoResolve()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void execute(ApiConnection connection) throws DeadObjectException {
        try {
            this.method.run(connection.getClient(), this.taskSource);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // Any other RemoteException becomes a Status through ResultOperation.toStatus and then
            // reaches the task as the mapper's exception.
            onStatusError(ResultOperation.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            // Runtime failures bypass the mapper, and the task fails with the original exception.
            this.taskSource.setException(runtimeException);
        }
    }

    @Override
    public final void onStatusError(Status status) {
        this.taskSource.setException(this.exceptionMapper.toException(status));
    }

    @Override
    public final void onException(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void notifyListener(ResultListener listener, boolean success) {
        listener.notifyTask(this.taskSource, success);
    }

    @Override
    public final boolean isApplicable(ApiConnection connection) {
        // Applicability is exactly the method's requiresAutoResolve flag.
        return this.method.requiresAutoResolve();
    }

    @Override
    public final Feature[] getFeatures(ApiConnection connection) {
        return this.method.getRequiredFeatures();
    }
}
