package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Stand-in for recyclerview-selection's ItemDetailsLookup (the library is not served): the item
 * under a touch, with its position and selection key.
 */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inDragRegion(MotionEvent e) {
            return false;
        }

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
