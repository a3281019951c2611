/*
 * Binds three Material buttons and a label under a ConstraintLayout root. bind checks the four
 * children in order and either builds the holder or throws, naming the first missing child.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

public final class ThreeButtonBinding {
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
    public final TextView labelText;

    /**
     * Assigns by position; the three button arguments share one type, so their order alone decides
     * which field each lands in.
     */
    public ThreeButtonBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
            @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.labelText = labelText;
    }

    @NonNull
    public static ThreeButtonBinding bind(@NonNull View rootView) {
        // The cast comes first, so a wrong root type throws ClassCastException before any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A null lookup breaks out of this block to the throw, and the lookups after it never run.
        missingId: {
            id = 2131362146;
            MaterialButton firstButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362148;
            MaterialButton secondButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131362150;
            MaterialButton thirdButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            // The label is looked up under the same id as the label in ButtonBarBinding.
            id = 2131362454;
            TextView labelText = (TextView) ViewFinder.findView(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root fills both rootLayout and
            // container.
            return new ThreeButtonBinding(rootLayout, rootLayout, firstButton, secondButton, thirdButton, labelText);
        }
        // id still names the failed lookup; for example, a missing second button leaves
        // 2131362148, and that resource's name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
