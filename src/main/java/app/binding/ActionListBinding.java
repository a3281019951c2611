/*
 * Gathers a button, a list and a count text found under a ConstraintLayout root into one holder,
 * so callers use fields instead of repeated lookups. bind casts the root, looks up each child in a
 * fixed order and either builds the holder or throws with the name of the first child it could not
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

public final class ActionListBinding {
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
     * Stores whatever it is given without checks; bind is the path that guarantees every argument
     * was found.
     */
    public ActionListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
            @NonNull RecyclerView list, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.overlay = actionButton;
        this.recyclerView = list;
        this.countText = countText;
    }

    @NonNull
    public static ActionListBinding bind(@NonNull View rootView) {
        // rootView must be a ConstraintLayout; any other type fails here with ClassCastException
        // before any child is looked up.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A null lookup breaks out of this block straight to the throw, so the lookups after it
        // never run and only the first missing view is reported.
        missingId: {
            id = 2131362141;
            MaterialButton actionButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362284;
            RecyclerView list = (RecyclerView) ViewFinder.findView(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131362457;
            TextView countText = (TextView) ViewFinder.findView(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root is passed for both rootLayout and container, so the two fields are the same
            // object for any binding built here.
            return new ActionListBinding(rootLayout, rootLayout, actionButton, list, countText);
        }
        // Reached only through a break, with id still holding the failed lookup; for example, a
        // null list leaves 2131362284 in id, and that resource's name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
