package g2;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;

/**
 * Stand-in for recyclerview-selection's SelectionPredicates under its minified name: b = the
 * single-choice predicate, as the colour picker keeps one colour.
 */
public final class e0_2 {

    private e0_2() {
    }

    public static SelectionTracker.SelectionPredicate<Long> b() {
        return SelectionPredicates.createSelectSingleAnything();
    }
}
