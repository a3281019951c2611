package work;

/** Stand-in for WorkManager's {@code NetworkType}: the network a work item needs. */
public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
