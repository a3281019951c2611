/*
 * Robolectric tests of the API call internals, one rule per test: how keys compare, the status a
 * throwing method gets, an operation refused at construction, which client a binding error
 * reaches, the thread a binding report must arrive on, and clearing a token once. Each test builds
 * its objects directly and runs them synchronously on the test thread.
 */
package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.api.internal.ApiCallRunner;
import app.api.internal.ApiClientImpl;
import app.api.internal.ApiConnection;
import app.api.internal.ApiKey;
import app.api.internal.ApiMethod;
import app.api.internal.ClientHolder;
import app.api.internal.ErrorDelivery;
import app.api.internal.HandlerProvider;
import app.api.internal.MethodCallOperation;
import app.api.internal.ResultProvider;
import app.api.internal.ServiceBindingListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {
    /**
     * Built on the main looper, which Robolectric runs the tests on; the refusal test uses a
     * separate thread instead.
     */
    private final HandlerProvider main = new HandlerProvider(new Handler(Looper.getMainLooper()));

    @Test
    public void keysAreEqualByApiOptionsAndClientKey() {
        a_2 api = new a_2("Ads");
        Api.ApiOptions options = new Api.ApiOptions() { };
        assertEquals(ApiKey.create(api, options, "k"), ApiKey.create(api, options, "k"));
        assertEquals(ApiKey.create(api, options, "k").hashCode(), ApiKey.create(api, options, "k").hashCode());
        // A different client key alone makes two keys unequal.
        assertNotEquals(ApiKey.create(api, options, "k"), ApiKey.create(api, options, "j"));
        // A second api object with the same name still gives an unequal key, so the name by itself
        // does not decide equality.
        assertNotEquals(ApiKey.create(api, options, "k"), ApiKey.create(new a_2("Ads"), options, "k"));
        // Null options and a null client key are accepted, and the name is still read from the
        // api.
        assertEquals("Ads", ApiKey.create(api, null, null).getApiName());
    }

    @Test
    public void aFailingMethodGetsADeveloperErrorStatus() throws Exception {
        com.google.android.gms.common.api.internal.a_2 method = new com.google.android.gms.common.api.internal.a_2(client -> {
            throw new IllegalStateException("boom");
        });
        // execute does not let the thrown exception out; it ends up in the method's status
        // instead.
        new ApiCallRunner(1, method).execute(new ApiConnection(main, "c", "t"));
        assertEquals(10, method.getStatus().getStatusCode());
        // The message is the exception's simple class name, a colon and the exception's own
        // message.
        assertEquals("IllegalStateException: boom", method.getStatus().getStatusMessage());
    }

    @Test(expected = IllegalArgumentException.class)
    public void bestEffortWritesMayNotAutoResolve() {
        // The constructor throws before anything runs, because code 2 is paired with a method
        // whose requiresAutoResolve is true.
        new MethodCallOperation(2, new ApiMethod() {
            public void run(Object client, TaskCompletionSource source) { }
            public boolean requiresAutoResolve() { return true; }
        }, new TaskCompletionSource(), null);
    }

    @Test
    public void bindingErrorReachesAConnectingClientOnly() {
        ApiClientImpl connecting = new ApiClientImpl(main, null);
        ApiClientImpl connected = new ApiClientImpl(main, null);
        // With state set to 1 this client is not the connecting one, so it gets no failure.
        connected.state = 1;
        for (ApiClientImpl client : new ApiClientImpl[]{connecting, connected}) {
            new ErrorDelivery(new ClientHolder(client), new ResultProvider(),
                    new ServiceBindingListener(client, new a_2("Ads"), false)).run();
        }
        // Error code 16 reaches the connecting client, while the other client's failure stays
        // null.
        assertEquals(16, connecting.failure.getErrorCode());
        assertNull(connected.failure);
    }

    @Test(expected = IllegalStateException.class)
    public void bindingReportOffTheClientsHandlerThreadIsRefused() {
        HandlerThread thread = new HandlerThread("api");
        thread.start();
        // The client's handler runs on the new thread, so the report made here from the test
        // thread throws IllegalStateException.
        ApiClientImpl client = new ApiClientImpl(new HandlerProvider(new Handler(thread.getLooper())), null);
        try {
            new ServiceBindingListener(client, null, false).onReportServiceBinding(new ConnectionResult(16, null));
        } finally {
            // Quitting in finally stops the thread even though the expected exception leaves the
            // try.
            thread.quit();
        }
    }

    @Test
    public void clearingAListenerRemovesItsTokenOnce() throws Exception {
        ApiConnection connection = new ApiConnection(main, "c", "t");
        ServiceHandler key = new ServiceHandler(client -> { });
        connection.getTokens().put(key, "listener");
        TaskCompletionSource<Boolean> first = new TaskCompletionSource<>();
        TaskCompletionSource<Boolean> second = new TaskCompletionSource<>();
        new ClearTokenOperation(key, first).execute(connection);
        // The second clear finds no token left, so its task completes with false rather than
        // failing.
        new ClearTokenOperation(key, second).execute(connection);
        assertEquals(true, first.getTask().getResult());
        assertEquals(false, second.getTask().getResult());
        // The token map is empty after both clears.
        assertTrue(connection.getTokens().isEmpty());
    }
}
