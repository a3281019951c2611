package app.api.internal;

import a7.ServiceClient;

import x6.ResultStatus;

public final class ErrorDelivery extends ClientOperation {
    public final ServiceClient.BindingCallback listener;

    public ErrorDelivery(ClientHolder client, ResultProvider provider, ServiceClient.BindingCallback listener) {
        super(provider);
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onReportServiceBinding(new ResultStatus(16, null));
    }
}
