/*
 * Binds the edit_dialog layout, whose ConstraintLayout root holds two buttons, an EditText, a
 * divider and a text view. inflate creates the view, optionally adds it to parent, and hands it to
 * bind. bind resolves the five children in a fixed order and throws a NullPointerException naming
 * the first id that has no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class EditDialogBinding {
    public final ConstraintLayout rootView;
    public final Button confirmButton;
    public final Button cancelButton;
    public final EditText inputField;
    public final View divider;
    public final TextView titleText;

    /**
     * Stores the references without checks; only bind guarantees they are non-null.
     */
    public EditDialogBinding(ConstraintLayout root, Button confirmButton, Button cancelButton, EditText inputField, View divider, TextView titleText) {
        this.rootView = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.divider = divider;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false; attaching is done by addView, so parent must be non-null when
        // attach is true.
        View view = inflater.inflate(R.layout.edit_dialog, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EditDialogBinding bind(View view) {
        // id names the lookup in progress, so a missing editField gives a message with
        // R.id.editField, and nothing after it is looked up.
        int id = R.id.okButton;
        Button confirm = (Button) ViewFinder.find(view, R.id.okButton);
        if (confirm != null) {
            id = R.id.noButton;
            Button cancel = (Button) ViewFinder.find(view, R.id.noButton);
            if (cancel != null) {
                id = R.id.editField;
                EditText input = (EditText) ViewFinder.find(view, R.id.editField);
                if (input != null) {
                    id = R.id.div;
                    View div = ViewFinder.find(view, R.id.div);
                    if (div != null) {
                        id = R.id.messageText;
                        TextView message = (TextView) ViewFinder.find(view, R.id.messageText);
                        if (message != null) {
                            // okButton fills confirmButton, noButton fills cancelButton, editField
                            // fills inputField and messageText fills titleText.
                            return new EditDialogBinding((ConstraintLayout) view, confirm, cancel, input, div, message);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
