package selection;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;

/** Stand-in for recyclerview-selection's SelectionPredicates.createSelectAnything() under the name the code uses. */
public final class SelectionHelper {

    private SelectionHelper() {
    }

    public static SelectionTracker.SelectionPredicate<Long> getInstance() {
        return SelectionPredicates.createSelectAnything();
    }
}
