package g2;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for recyclerview-selection's SelectionTracker of Long keys under its minified name;
 * hands on to the SelectionTracker stand-in. a = addObserver, k = hasSelection, j = getSelection,
 * o = select; a_2 = Builder (b = withSelectionPredicate, a = build); b_2 = SelectionObserver
 * (b = onSelectionChanged).
 */
public class i0_2 extends SelectionTracker<Long> {

    protected i0_2(String selectionId, RecyclerView recyclerView, ItemKeyProvider<Long> keyProvider,
                   ItemDetailsLookup<Long> detailsLookup, StorageStrategy<Long> storage,
                   SelectionPredicate<Long> predicate) {
        super(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
    }

    public void a(b_2 observer) {
        addObserver(observer);
    }

    public boolean k() {
        return hasSelection();
    }

    public Selection<Long> j() {
        return getSelection();
    }

    public boolean o(Long key) {
        return select(key);
    }

    public abstract static class b_2 extends SelectionObserver<Long> {

        public abstract void b();

        @Override
        public final void onSelectionChanged() {
            b();
        }
    }

    public static class a_2 extends SelectionTracker.Builder<Long> {

        public a_2(String selectionId, RecyclerView recyclerView, ItemKeyProvider<Long> keyProvider,
                   ItemDetailsLookup<Long> detailsLookup, StorageStrategy<Long> storage) {
            super(selectionId, recyclerView, keyProvider, detailsLookup, storage);
        }

        public a_2 b(SelectionPredicate<Long> predicate) {
            withSelectionPredicate(predicate);
            return this;
        }

        public i0_2 a() {
            return new i0_2(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
        }
    }
}
