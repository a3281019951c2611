package app.api.internal;

import com.google.android.gms.common.api.a_2;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for play-services-base's connecting API client as its callbacks use it: a state (0 while
 * connecting) guarded by a lock, the handler its callbacks must run on, the first connection failure
 * it is told, a pending sign-out, and the result delivered to it.
 */
public class ApiClientImpl {
    public final HandlerProvider handlerProvider;
    public final ServiceHandler serviceHandler;
    public final Lock lock = new ReentrantLock();
    public int state;
    public boolean signOutPending;
    public ConnectionResult failure;
    public a_2 failedApi;
    public ConnectionResult result;

    public ApiClientImpl(HandlerProvider handlerProvider, ServiceHandler serviceHandler) {
        this.handlerProvider = handlerProvider;
        this.serviceHandler = serviceHandler;
    }

    public static ServiceHandler getServiceHandler(ApiClientImpl client) {
        return client.serviceHandler;
    }

    public static Object getClientRef(ApiClientImpl client) {
        return client;
    }

    public static HandlerProvider getHandlerOf(ApiClientImpl client) {
        return client.handlerProvider;
    }

    public static Lock getLock(ApiClientImpl client) {
        return client.lock;
    }

    public static boolean isInState(ApiClientImpl client, int state) {
        return client.state == state;
    }

    /** Keeps the first failure and the API it came from. */
    public static void handleConnectionFailure(ApiClientImpl client, ConnectionResult failure, a_2 api,
                                               boolean signInRequired) {
        if (client.failure == null) {
            client.failure = failure;
            client.failedApi = api;
        }
    }

    public static boolean isSignOutPending(ApiClientImpl client) {
        return client.signOutPending;
    }

    public static void completeSignOut(ApiClientImpl client) {
        client.signOutPending = false;
    }

    public static void deliverResult(ApiClientImpl client, ConnectionResult result) {
        client.lock.lock();
        try {
            client.result = result;
        } finally {
            client.lock.unlock();
        }
    }
}
