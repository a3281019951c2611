package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (the library is not served). It keeps the
 * selected keys, asks the predicate before each change, tells the observers and rebinds the
 * changed rows. On the RecyclerView a tap on an item toggles its key (a tap on the selected key
 * of a single-choice list keeps it) and a long press selects it.
 */
public class SelectionTracker<K> {

    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final SelectionPredicate<K> predicate;

    /**
     * The storage argument is ignored and selectionId is kept but never read, so this stub never
     * saves or restores a selection. The library uses both to save the selection with
     * onSaveInstanceState and bring it back with onRestoreInstanceState.
     */
    protected SelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                               ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage,
                               SelectionPredicate<K> predicate) {
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.predicate = predicate != null ? predicate : SelectionPredicates.createSelectAnything();
        GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        K key = keyAt(e);
                        if (key != null) {
                            if (!isSelected(key)) {
                                select(key);
                            } else if (SelectionTracker.this.predicate.canSelectMultiple()) {
                                deselect(key);
                            }
                        }
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        K key = keyAt(e);
                        if (key != null) {
                            select(key);
                        }
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    private K keyAt(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        return details == null ? null : details.getSelectionKey();
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        if (!change(key, true)) {
            return false;
        }
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!change(key, false)) {
            return false;
        }
        notifySelectionChanged();
        return true;
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= change(key, selected);
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            notifyItemChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    // One key's state, when the predicate allows it; a single-choice list drops the other keys.
    private boolean change(K key, boolean selected) {
        if (key == null || selection.contains(key) == selected
                || !predicate.canSetStateForKey(key, selected)) {
            return false;
        }
        if (selected) {
            if (!predicate.canSelectMultiple()) {
                for (K other : new ArrayList<>(selection.keys)) {
                    selection.keys.remove(other);
                    notifyItemChanged(other, false);
                }
            }
            selection.keys.add(key);
        } else {
            selection.keys.remove(key);
        }
        notifyItemChanged(key, selected);
        return true;
    }

    private void notifyItemChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = keyProvider.getPosition(key);
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static class Builder<K> {

        protected final String selectionId;
        protected final RecyclerView recyclerView;
        protected final ItemKeyProvider<K> keyProvider;
        protected final ItemDetailsLookup<K> detailsLookup;
        protected final StorageStrategy<K> storage;
        protected SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                       @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                       @NonNull StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
        }
    }
}
