package app.api.internal;

/** Stand-in for play-services-base's task run for an API client's owner. */
public abstract class ClientOperation implements Runnable {
    public final ResultProvider provider;

    public ClientOperation(ResultProvider provider) {
        this.provider = provider;
    }
}
