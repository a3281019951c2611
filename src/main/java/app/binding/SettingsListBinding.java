/*
 * Binds the settings_list_view layout, whose ConstraintLayout root holds an icon, two
 * RecyclerViews, a SwitchMaterial, three TextViews and a divider. inflate builds the view,
 * optionally adds it to parent, and passes it to bind. bind casts the root first, then resolves
 * the eight children in order. It returns a binding only when all are present and otherwise throws
 * a NullPointerException naming the first missing id. rootView and rootLayout hold the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.az.launcheravan.R;

import app.views.ViewFinder;

public final class SettingsListBinding {
    public final ConstraintLayout rootView;
    /**
     * bind sets this to the same object as rootView.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView valueText;
    public final View divider;

    /**
     * No argument is checked here; only bind ensures every reference is non-null.
     */
    public SettingsListBinding(ConstraintLayout root, ConstraintLayout rootLayout, ImageView icon, RecyclerView topList, RecyclerView bottomList, SwitchMaterial toggleSwitch, TextView titleText, TextView summaryText, TextView valueText, View divider) {
        this.rootView = root;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.topList = topList;
        this.bottomList = bottomList;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The inflater uses parent only for layout parameters; with attach true the view is added
        // by addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.settings_list_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsListBinding bind(View view) {
        // The cast precedes every lookup, so a root of another type fails with ClassCastException
        // even when children are also missing.
        ConstraintLayout root = (ConstraintLayout) view;
        // id records the lookup in progress; if statusText is absent, for example, the message
        // names R.id.statusText and separator is never looked up.
        int id = R.id.iconImage;
        ImageView image = (ImageView) ViewFinder.find(view, R.id.iconImage);
        if (image != null) {
            id = R.id.topList;
            RecyclerView topList = (RecyclerView) ViewFinder.find(view, R.id.topList);
            if (topList != null) {
                id = R.id.bottomList;
                RecyclerView bottomList = (RecyclerView) ViewFinder.find(view, R.id.bottomList);
                if (bottomList != null) {
                    id = R.id.toggleSwitch;
                    SwitchMaterial toggle = (SwitchMaterial) ViewFinder.find(view, R.id.toggleSwitch);
                    if (toggle != null) {
                        id = R.id.titleText;
                        TextView title = (TextView) ViewFinder.find(view, R.id.titleText);
                        if (title != null) {
                            id = R.id.subtitleText;
                            TextView subtitle = (TextView) ViewFinder.find(view, R.id.subtitleText);
                            if (subtitle != null) {
                                id = R.id.statusText;
                                TextView value = (TextView) ViewFinder.find(view, R.id.statusText);
                                if (value != null) {
                                    id = R.id.separator;
                                    View div = ViewFinder.find(view, R.id.separator);
                                    if (div != null) {
                                        // iconImage fills icon, subtitleText fills summaryText,
                                        // statusText fills valueText and separator fills divider.
                                        return new SettingsListBinding(root, root, image, topList, bottomList, toggle, title, subtitle, value, div);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
