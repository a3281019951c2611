/*
 * Holds the same three children as ActionListBinding (a button, a list and a count text under a
 * ConstraintLayout root), but looks the list up under a different id. bind checks the children one
 * at a time and throws on the first that is missing, naming it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

public final class ActionListTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton overlay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    /**
     * Only assigns fields; the non-null guarantee comes from bind, which never calls this with a
     * child it failed to find.
     */
    public ActionListTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
            @NonNull RecyclerView list, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.overlay = actionButton;
        this.recyclerView = list;
        this.countText = countText;
    }

    @NonNull
    public static ActionListTextBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // The lookups run in a fixed order, and a null result jumps past the return to the throw
        // below.
        missingId: {
            id = 2131362141;
            MaterialButton actionButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The list id differs from ActionListBinding, while the button and count text ids are
            // shared with it.
            id = 2131362301;
            RecyclerView list = (RecyclerView) ViewFinder.findView(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131362457;
            TextView countText = (TextView) ViewFinder.findView(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // rootLayout fills both root slots, so container always equals rootLayout here.
            return new ActionListTextBinding(rootLayout, rootLayout, actionButton, list, countText);
        }
        // id holds the last lookup attempted; for example, a missing count text leaves 2131362457,
        // and its resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
