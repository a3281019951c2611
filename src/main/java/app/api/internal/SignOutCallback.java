/*
 * On sign-out completion, nothing is logged on the calling thread. Instead, a DisconnectLogTask is
 * posted to the Handler that HandlerProvider.handlerFor returns for the connection's handler.
 */
package app.api.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutCallback implements BaseGmsClient.SignOutCallbacks {
    public final ApiConnection connection;

    public SignOutCallback(ApiConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onSignOutComplete() {
        HandlerProvider.handlerFor(this.connection.handler).post(new DisconnectLogTask(this));
    }
}
