package selection;

import androidx.recyclerview.selection.StorageStrategy;

/** Stand-in for recyclerview-selection's StorageStrategy.createLongStorage() under the name the code uses. */
public final class SelectionKeyProvider {

    private SelectionKeyProvider() {
    }

    public static StorageStrategy<Long> getInstance() {
        return StorageStrategy.createLongStorage();
    }
}
