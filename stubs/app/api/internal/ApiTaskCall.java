package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services-base's API call that completes a task: {@code doRun} does the work and
 * sets the task's result; a failure fails the task (a dead service is rethrown too).
 */
public abstract class ApiTaskCall extends ApiOperation {
    public final TaskCompletionSource taskSource;

    public ApiTaskCall(int priority, TaskCompletionSource taskSource) {
        super(priority);
        this.taskSource = taskSource;
    }

    public abstract void doRun(ApiConnection connection) throws RemoteException;

    @Override
    public final void execute(ApiConnection connection) throws DeadObjectException {
        try {
            doRun(connection);
        } catch (DeadObjectException e) {
            onStatusError(ResultOperation.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onStatusError(ResultOperation.toStatus(e));
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public void onStatusError(Status status) {
        taskSource.trySetException(new ApiException(status));
    }

    @Override
    public void onException(Exception exception) {
        taskSource.trySetException(exception);
    }
}
