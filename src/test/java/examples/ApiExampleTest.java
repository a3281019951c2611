/*
 * Runs two method calls on one connection built with a main-looper handler. The first call sets
 * its task's result. The second throws a RemoteException, which reaches its task as an
 * ApiException whose code and message come from DefaultStatusMapper. Both outcomes are printed and
 * checked.
 */
package examples;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.api.internal.ApiConnection;
import app.api.internal.DefaultStatusMapper;
import app.api.internal.HandlerProvider;
import app.api.internal.MethodCallOperation;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A method call run on a connection delivers its result, or its remote failure, to its task. */
@RunWith(RobolectricTestRunner.class)
public class ApiExampleTest {
    @Test
    public void run() throws Exception {
        // "client" is what each call receives as its client argument, which is why the result
        // reads "pong from client".
        ApiConnection connection = new ApiConnection(new HandlerProvider(new Handler(Looper.getMainLooper())), "client", "api");
        TaskCompletionSource<String> ok = new TaskCompletionSource<>();
        new MethodCallOperation(0, (client, task) -> task.setResult("pong from " + client), ok, new DefaultStatusMapper())
                .execute(connection);
        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        new MethodCallOperation(0, (client, task) -> { throw new RemoteException("gone"); }, failed, new DefaultStatusMapper())
                .execute(connection);
        // The remote failure is not thrown from execute; it is set on the task as its exception.
        ApiException error = (ApiException) failed.getTask().getException();
        System.out.println("api: " + ok.getTask().getResult() + "; failure " + error.getStatusCode() + " " + error.getStatusMessage());
        assertEquals("pong from client", ok.getTask().getResult());
        assertEquals(19, error.getStatusCode());
        // The message joins the exception's simple class name and its own message with ": ".
        assertEquals("RemoteException: gone", error.getStatusMessage());
    }
}
