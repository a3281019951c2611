/*
 * Binds the button_list_view layout, whose ConstraintLayout root holds an icon, a MaterialButton,
 * a RecyclerView, two TextViews and a separator. inflate creates the view, adds it to parent only
 * when attach is true, and returns bind's result. bind resolves each child in order. It throws a
 * NullPointerException with the resource name of the first id that yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class ButtonListBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final RecyclerView itemList;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View separator;

    public ButtonListBinding(ConstraintLayout root, ImageView iconImage, MaterialButton actionButton, RecyclerView itemList, TextView primaryText, TextView secondaryText, View separator) {
        this.rootView = root;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.separator = separator;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false here; when attach is true the view is added by addView,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.button_list_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonListBinding bind(View view) {
        // Each step sets id before its lookup, so the exception message names exactly the view
        // that failed, for example R.id.itemList when the RecyclerView is missing.
        int id = R.id.logoImage;
        ImageView icon = (ImageView) ViewFinder.find(view, R.id.logoImage);
        if (icon != null) {
            id = R.id.actionButton;
            MaterialButton button = (MaterialButton) ViewFinder.find(view, R.id.actionButton);
            if (button != null) {
                id = R.id.itemList;
                RecyclerView recycler = (RecyclerView) ViewFinder.find(view, R.id.itemList);
                if (recycler != null) {
                    id = R.id.labelText;
                    TextView label = (TextView) ViewFinder.find(view, R.id.labelText);
                    if (label != null) {
                        id = R.id.valueText;
                        TextView value = (TextView) ViewFinder.find(view, R.id.valueText);
                        if (value != null) {
                            id = R.id.lineSeparator;
                            View separator = ViewFinder.find(view, R.id.lineSeparator);
                            if (separator != null) {
                                // Ids map to fields as logoImage to iconImage, labelText to
                                // primaryText, valueText to secondaryText and lineSeparator to
                                // separator; the root cast happens only after all six lookups
                                // succeed.
                                return new ButtonListBinding((ConstraintLayout) view, icon, button, recycler, label, value, separator);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
