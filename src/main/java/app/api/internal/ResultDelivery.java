package app.api.internal;

import x6.ResultStatus;

public final class ResultDelivery extends ClientOperation {
    public final ClientHolder client;
    public final ResultStatus result;

    public ResultDelivery(ClientHolder client, ResultProvider provider, ResultStatus result) {
        super(provider);
        this.client = client;
        this.result = result;
    }

    @Override
    public final void run() {
        ApiClientImpl.deliverResult(this.client.apiClient, this.result);
    }
}
