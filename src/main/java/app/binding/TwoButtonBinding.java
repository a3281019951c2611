/*
 * Binds the two_button_view layout, whose ConstraintLayout root holds two buttons, a divider and a
 * message text. inflate creates the view, optionally adds it to parent, and calls bind. bind
 * returns a binding only when all four children are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class TwoButtonBinding {
    public final ConstraintLayout rootView;
    public final Button leftButton;
    public final Button rightButton;
    public final View divider;
    public final TextView messageText;

    public TwoButtonBinding(ConstraintLayout root, Button leftButton, Button rightButton, View divider, TextView messageText) {
        this.rootView = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TwoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false; with attach true the view is added by addView, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.two_button_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TwoButtonBinding bind(View view) {
        // id changes before each lookup, so a missing rightButton gives a message naming
        // R.id.rightButton; div fills the divider field.
        int id = R.id.leftButton;
        Button left = (Button) ViewFinder.find(view, R.id.leftButton);
        if (left != null) {
            id = R.id.rightButton;
            Button right = (Button) ViewFinder.find(view, R.id.rightButton);
            if (right != null) {
                id = R.id.div;
                View div = ViewFinder.find(view, R.id.div);
                if (div != null) {
                    id = R.id.messageText;
                    TextView message = (TextView) ViewFinder.find(view, R.id.messageText);
                    if (message != null) {
                        // The root is cast only after all lookups succeed.
                        return new TwoButtonBinding((ConstraintLayout) view, left, right, div, message);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
