package a7;

import x6.ResultStatus;

/** Stand-in for the callbacks of Play services' {@code BaseGmsClient} under their minified names. */
public final class ServiceClient {
    private ServiceClient() {
    }

    /** Told when the client has signed out ({@code SignOutCallbacks}). */
    public interface DisconnectCallback {
        void onDisconnected();
    }

    /** Told the outcome of binding to the service ({@code ConnectionProgressReportCallbacks}). */
    public interface BindingCallback {
        void onReportServiceBinding(ResultStatus result);
    }
}
