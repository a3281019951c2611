/*
 * Holds typed references to the buttons, divider and message text of the alert_button_panel_view
 * layout. inflate builds the layout, optionally adds it to parent, and hands it to bind, which
 * also works on a view inflated elsewhere. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first required id it could not find.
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

public final class AlertButtonPanelBinding {
    public final ConstraintLayout rootView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public final View divider;
    public final TextView bodyText;

    public AlertButtonPanelBinding(ConstraintLayout root, Button positiveButton, Button negativeButton, Button neutralButton, View divider, TextView bodyText) {
        this.rootView = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.divider = divider;
        this.bodyText = bodyText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AlertButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false and calling addView afterwards keeps one path for both
        // cases; parent must be non-null when attach is true.
        View view = inflater.inflate(R.layout.alert_button_panel_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlertButtonPanelBinding bind(View view) {
        // id tracks the lookup in progress, so when negativeButton is missing the nested checks
        // stop there and the message names R.id.negativeButton.
        int id = R.id.positiveButton;
        Button positive = (Button) ViewFinder.find(view, R.id.positiveButton);
        if (positive != null) {
            id = R.id.negativeButton;
            Button negative = (Button) ViewFinder.find(view, R.id.negativeButton);
            if (negative != null) {
                id = R.id.neutralButton;
                Button neutral = (Button) ViewFinder.find(view, R.id.neutralButton);
                if (neutral != null) {
                    // The div and messageText ids fill the divider and bodyText fields.
                    id = R.id.div;
                    View div = ViewFinder.find(view, R.id.div);
                    if (div != null) {
                        id = R.id.messageText;
                        TextView message = (TextView) ViewFinder.find(view, R.id.messageText);
                        if (message != null) {
                            return new AlertButtonPanelBinding((ConstraintLayout) view, positive, negative, neutral, div, message);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
