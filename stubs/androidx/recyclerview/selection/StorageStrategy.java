package androidx.recyclerview.selection;

/**
 * Stand-in for recyclerview-selection's StorageStrategy (the library is not served). The
 * selection here is not saved with the instance state, so it only names the key type.
 */
public class StorageStrategy<K> {

    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
