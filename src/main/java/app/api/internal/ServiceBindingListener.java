/*
 * Receives the service-binding report for one api on behalf of an ApiClientImpl. It holds the
 * client weakly and does nothing once the client is gone. Otherwise it must run on the client's
 * handler thread and takes the client's lock. Only when the client is in state 0 does it report a
 * failed result and finish a pending sign-out.
 */
package app.api.internal;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceBindingListener implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final WeakReference clientRef;
    public final boolean signInRequired;
    public final com.google.android.gms.common.api.a_2 api;

    public ServiceBindingListener(ApiClientImpl client, com.google.android.gms.common.api.a_2 api, boolean signInRequired) {
        // A weak reference keeps this listener from holding the client alive once nothing else
        // refers to it.
        this.clientRef = new WeakReference<>(client);
        this.api = api;
        this.signInRequired = signInRequired;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        ApiClientImpl client = (ApiClientImpl) this.clientRef.get();
        if (client != null) {
            boolean onHandlerThread;
            if (Looper.myLooper() == ApiClientImpl.getHandlerOf(client).handler.getLooper()) {
                onHandlerThread = true;
            } else {
                onHandlerThread = false;
            }
            // From any other thread this throws IllegalStateException before the lock is taken.
            Preconditions.checkState(onHandlerThread, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            Lock lock = ApiClientImpl.getLock(client);
            lock.lock();
            try {
                // In any state other than 0 the report is dropped.
                if (ApiClientImpl.isInState(client, 0)) {
                    if (!result.isSuccess()) {
                        ApiClientImpl.handleConnectionFailure(client, result, this.api, this.signInRequired);
                    }
                    // This is checked after success as well as failure, so a pending sign-out
                    // completes either way.
                    if (ApiClientImpl.isSignOutPending(client)) {
                        ApiClientImpl.completeSignOut(client);
                    }
                }
            } finally {
                // Unlocking in finally releases the lock even if failure handling throws.
                Lock obj = ApiClientImpl.getLock(client);
                obj.unlock();
            }
        }
    }

    public static boolean requiresSignIn(ServiceBindingListener listener) {
        return listener.signInRequired;
    }
}
