package g2;

import androidx.recyclerview.selection.StorageStrategy;

/** Stand-in for recyclerview-selection's StorageStrategy under its minified name: a = createLongStorage. */
public final class j0_2 {

    private j0_2() {
    }

    public static StorageStrategy<Long> a() {
        return StorageStrategy.createLongStorage();
    }
}
