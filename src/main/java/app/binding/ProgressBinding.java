/*
 * Binds a linear progress indicator, a label and a divider under a ConstraintLayout root. bind
 * looks up the three children in order and returns the holder, or throws with the name of the
 * first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.views.ViewFinder;

public final class ProgressBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    /**
     * Stores the arguments unchecked; bind ensures none of them is null.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull LinearProgressIndicator progressBar,
            @NonNull TextView labelText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.divider = divider;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // A root of any other type throws ClassCastException before the progress bar is looked up.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A null result breaks here and falls through to the throw, so later children are not
        // checked.
        missingId: {
            id = 2131362130;
            // A view of another class under this id throws ClassCastException rather than being
            // reported as missing.
            LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewFinder.findView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131362449;
            TextView labelText = (TextView) ViewFinder.findView(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131362470;
            View divider = ViewFinder.findView(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // rootLayout and container get the same object.
            return new ProgressBinding(rootLayout, rootLayout, progressBar, labelText, divider);
        }
        // id holds the failed lookup, e.g. 2131362449 when the label is missing, and its resource
        // name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
