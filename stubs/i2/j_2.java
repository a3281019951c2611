package i2;

import androidx.room.EntityUpsertionAdapter;

/**
 * Stand-in for Room's EntityUpsertionAdapter under its minified name: c = upsert (insert, or
 * update when the key is taken).
 */
public final class j_2 {

    private final EntityUpsertionAdapter<Object> adapter;

    public j_2(i_2 insertionAdapter, h_2 updateAdapter) {
        this.adapter = new EntityUpsertionAdapter<>(insertionAdapter, updateAdapter);
    }

    public void c(Object entity) {
        adapter.upsert(entity);
    }
}
