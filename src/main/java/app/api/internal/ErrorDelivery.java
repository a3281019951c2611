/*
 * ClientOperation that, when run, reports a ConnectionResult with code 16 and a null PendingIntent
 * to the stored ConnectionProgressReportCallbacks listener. Its provider goes to the superclass.
 */
package app.api.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorDelivery extends ClientOperation {
    public final BaseGmsClient.ConnectionProgressReportCallbacks listener;

    public ErrorDelivery(ClientHolder client, ResultProvider provider, BaseGmsClient.ConnectionProgressReportCallbacks listener) {
        super(provider);
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onReportServiceBinding(new ConnectionResult(16, null));
    }
}
