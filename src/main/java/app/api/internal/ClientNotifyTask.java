/*
 * Runnable that, when run, fetches the client's ServiceHandler and calls notifyClient with the
 * client's stored reference, both through ApiClientImpl static accessors.
 */
package app.api.internal;

public final class ClientNotifyTask implements Runnable {
    public final ApiClientImpl client;

    public ClientNotifyTask(ApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ApiClientImpl.getServiceHandler(this.client).notifyClient(ApiClientImpl.getClientRef(this.client));
    }
}
