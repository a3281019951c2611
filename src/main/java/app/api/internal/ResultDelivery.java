/*
 * ClientOperation that, when run, hands its ConnectionResult to ApiClientImpl.deliverResult for
 * the apiClient held by the given ClientHolder.
 */
package app.api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ResultDelivery extends ClientOperation {
    public final ClientHolder client;
    public final ConnectionResult result;

    public ResultDelivery(ClientHolder client, ResultProvider provider, ConnectionResult result) {
        super(provider);
        this.client = client;
        this.result = result;
    }

    @Override
    public final void run() {
        ApiClientImpl.deliverResult(this.client.apiClient, this.result);
    }
}
