package app.api.internal;

import a7.ServiceClient;

public final class SignOutCallback implements ServiceClient.DisconnectCallback {
    public final ApiConnection connection;

    public SignOutCallback(ApiConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onDisconnected() {
        HandlerProvider.handlerFor(this.connection.handler).post(new DisconnectLogTask(this));
    }
}
