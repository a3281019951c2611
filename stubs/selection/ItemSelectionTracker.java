package selection;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for recyclerview-selection's SelectionTracker of Long keys under the name the code
 * uses; hands on to the SelectionTracker stand-in. select(keys, state) = setItemsSelected,
 * Observer = SelectionObserver, Builder.withSelectionHelper = withSelectionPredicate.
 */
public class ItemSelectionTracker extends SelectionTracker<Long> {

    protected ItemSelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<Long> keyProvider,
                                   ItemDetailsLookup<Long> detailsLookup, StorageStrategy<Long> storage,
                                   SelectionPredicate<Long> predicate) {
        super(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
    }

    public boolean select(List<Long> keys, boolean selected) {
        return setItemsSelected(keys, selected);
    }

    public abstract static class Observer extends SelectionObserver<Long> {
    }

    public static class Builder extends SelectionTracker.Builder<Long> {

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<Long> keyProvider,
                       ItemDetailsLookup<Long> detailsLookup, StorageStrategy<Long> storage) {
            super(selectionId, recyclerView, keyProvider, detailsLookup, storage);
        }

        public Builder withSelectionHelper(SelectionPredicate<Long> predicate) {
            withSelectionPredicate(predicate);
            return this;
        }

        @Override
        public ItemSelectionTracker build() {
            return new ItemSelectionTracker(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
        }
    }
}
