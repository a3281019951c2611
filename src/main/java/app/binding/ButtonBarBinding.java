/*
 * Binds a row of five Material buttons and a label text that sit under a ConstraintLayout root.
 * bind checks each child in the order of the fields and returns a holder with all six set, or
 * throws naming the first one missing. Both root fields end up pointing at the same layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

/**
 * All fields are final and public, so a binding is a fixed snapshot of the views found at bind
 * time.
 */
public final class ButtonBarBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final TextView labelText;

    /**
     * Plain assignment in argument order; swapping two button arguments would silently swap the
     * fields, since all five share one type.
     */
    public ButtonBarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
            @NonNull MaterialButton fourthButton, @NonNull MaterialButton fifthButton,
            @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.labelText = labelText;
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        // A root of another type fails here with ClassCastException, before the
        // NullPointerException path can be reached.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Every lookup writes id before searching, so when a break lands at the throw, id names
        // exactly the view that was missing.
        missingId: {
            id = 2131362139;
            // Each found view is cast to the field's type; a view of the wrong class under this id
            // throws ClassCastException instead of being skipped.
            MaterialButton firstButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362140;
            MaterialButton secondButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131362143;
            MaterialButton thirdButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = 2131362145;
            MaterialButton fourthButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            // The fifth button is checked only after the first four succeed; if, say, the third is
            // missing, this lookup never runs.
            id = 2131362151;
            MaterialButton fifthButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = 2131362454;
            TextView labelText = (TextView) ViewFinder.findView(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null, so every @NonNull field is
            // filled.
            return new ButtonBarBinding(rootLayout, rootLayout, firstButton, secondButton, thirdButton, fourthButton, fifthButton, labelText);
        }
        // The message uses the resource name for id rather than the raw number, e.g. a missing
        // label reports the name registered for 2131362454.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
