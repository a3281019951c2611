/*
 * Binds a list and a text view under a ConstraintLayout root. bind looks up both children, casting
 * the root only once both are found, and throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;

public final class ListTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from the constructor's list argument.
     */
    @NonNull
    public final RecyclerView settingsList;

    /**
     * Holds a TextView, taken from the constructor's countText argument.
     */
    @NonNull
    public final TextView settingsButton;

    public ListTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView list, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.settingsList = list;
        this.settingsButton = countText;
    }

    /**
     * The root is not cast up front; a root of the wrong type passes both lookups and then fails
     * at the cast in the return.
     */
    @NonNull
    public static ListTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A null list breaks straight to the throw, so the text is never looked up.
        missingId: {
            id = 2131362298;
            RecyclerView list = (RecyclerView) ViewFinder.findView(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131362460;
            TextView countText = (TextView) ViewFinder.findView(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // There is no container field here, only the root.
            return new ListTextBinding((ConstraintLayout) rootView, list, countText);
        }
        // id names the failed lookup, e.g. 2131362460 when the text view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
