/*
 * Binds the button_panel_view layout, whose ConstraintLayout root holds three buttons, a divider
 * and a message text. inflate builds the view, optionally adds it to parent, and calls bind; bind
 * can also be used on a view already inflated. bind returns only when all five children are found
 * and otherwise throws a NullPointerException naming the first missing id.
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

public final class ButtonPanelBinding {
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final View divider;
    public final TextView messageText;

    public ButtonPanelBinding(ConstraintLayout root, Button firstButton, Button secondButton, Button thirdButton, View divider, TextView messageText) {
        this.rootView = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // parent is passed only for layout parameters; when attach is true, addView attaches the
        // view and parent must be non-null.
        View view = inflater.inflate(R.layout.button_panel_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonPanelBinding bind(View view) {
        // id is updated before each lookup, so if btn3 is absent the message names R.id.btn3 and
        // the later lookups are skipped.
        int id = R.id.btn1;
        Button first = (Button) ViewFinder.find(view, R.id.btn1);
        if (first != null) {
            id = R.id.btn2;
            Button second = (Button) ViewFinder.find(view, R.id.btn2);
            if (second != null) {
                id = R.id.btn3;
                Button third = (Button) ViewFinder.find(view, R.id.btn3);
                if (third != null) {
                    id = R.id.div;
                    View div = ViewFinder.find(view, R.id.div);
                    if (div != null) {
                        id = R.id.messageText;
                        TextView message = (TextView) ViewFinder.find(view, R.id.messageText);
                        if (message != null) {
                            // btn1, btn2 and btn3 fill firstButton, secondButton and thirdButton
                            // in that order.
                            return new ButtonPanelBinding((ConstraintLayout) view, first, second, third, div, message);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
