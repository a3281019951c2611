package app.api.internal;

/**
 * Stand-in for play-services-base's client state handler: passes each client it is told about to the
 * callback it was made with.
 */
public class ServiceHandler {

    public interface Callback {
        void onClient(Object client);
    }

    private final Callback callback;

    public ServiceHandler(Callback callback) {
        this.callback = callback;
    }

    public void notifyClient(Object client) {
        callback.onClient(client);
    }
}
