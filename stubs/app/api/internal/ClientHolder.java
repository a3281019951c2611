package app.api.internal;

/** Stand-in for play-services-base's holder of the API client that results are delivered to. */
public class ClientHolder {
    public final ApiClientImpl apiClient;

    public ClientHolder(ApiClientImpl apiClient) {
        this.apiClient = apiClient;
    }
}
