/*
 * Adapts an a_2 method object to ResultOperation. Execution calls apiMethod.t with the
 * connection's client. Both onStatusError and onException deliver a Status to apiMethod.v, so that
 * method receives every failure routed through this class.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiCallRunner extends ResultOperation {
    public final com.google.android.gms.common.api.internal.a_2 apiMethod;

    public ApiCallRunner(int resultPriority, com.google.android.gms.common.api.internal.a_2 apiMethod) {
        super(resultPriority);
        // A null method is rejected at construction, so later calls can use apiMethod without
        // checks.
        this.apiMethod = Preconditions.checkNotNull(apiMethod, "Null methods are not runnable.");
    }

    @Override
    public final void onStatusError(Status status) {
        // An IllegalStateException from apiMethod.v is logged and swallowed, so reporting a
        // failure does not throw from here.
        try {
            this.apiMethod.v(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onException(Exception exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        // This builds "SimpleName: message", and a null message appears as the text "null". For
        // example, an IllegalArgumentException with message "bad" gives "IllegalArgumentException:
        // bad", with initial capacity 24 + 2 + 3 = 29.
        String stringBuilder = new StringBuilder((simpleName.length() + ": ".length()) + String.valueOf(localizedMessage).length()).append(simpleName).append(": ").append(localizedMessage).toString();
        Status status = new Status(10, stringBuilder);
        try {
            this.apiMethod.v(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void execute(ApiConnection connection) throws DeadObjectException {
        // Runtime exceptions from the call become a failure Status via onException. Checked
        // exceptions such as the declared DeadObjectException are not caught here.
        try {
            this.apiMethod.t(connection.getClient());
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void notifyListener(ResultListener listener, boolean success) {
        // The listener gets the method object itself rather than a task.
        listener.notifyMethod(this.apiMethod, success);
    }
}
