package app.util;

/**
 * Whether a remote-config fetch of the configuration screens has completed.
 */
public class FetchStatus {

    private static FetchStatus instance;

    private boolean completed;

    public static synchronized FetchStatus getInstance() {
        if (instance == null) {
            instance = new FetchStatus();
        }
        return instance;
    }

    public void markCompleted() {
        completed = true;
    }
}
