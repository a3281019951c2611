/*
 * Binds the split_list_view layout, whose ConstraintLayout root holds two included groups wrapped
 * as FlipperGridBinding and ListTextBinding, a RecyclerView and two divider views. inflate builds
 * the view, optionally adds it to parent, and calls bind. bind casts the root first, resolves
 * children in order and builds each nested binding as soon as its view is found. It throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class SplitListBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final FlipperGridBinding topSection;
    public final ListTextBinding bottomSection;
    public final RecyclerView itemList;
    public final View firstDivider;
    public final View secondDivider;

    public SplitListBinding(ConstraintLayout root, ConstraintLayout rootLayout, FlipperGridBinding topSection, ListTextBinding bottomSection, RecyclerView itemList, View firstDivider, View secondDivider) {
        this.rootView = root;
        this.rootLayout = rootLayout;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.itemList = itemList;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplitListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // parent supplies layout parameters only; when attach is true it must be non-null because
        // addView is called on it.
        View view = inflater.inflate(R.layout.split_list_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SplitListBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.profileHeader;
        View topGroup = ViewFinder.find(view, R.id.profileHeader);
        if (topGroup != null) {
            // FlipperGridBinding.bind runs before profileActions is looked up, so an exception
            // from it comes ahead of any later check.
            FlipperGridBinding topBinding = FlipperGridBinding.bind(topGroup);
            id = R.id.profileActions;
            View bottomGroup = ViewFinder.find(view, R.id.profileActions);
            if (bottomGroup != null) {
                ListTextBinding bottomBinding = ListTextBinding.bind(bottomGroup);
                id = R.id.scrollList;
                RecyclerView scroll = (RecyclerView) ViewFinder.find(view, R.id.scrollList);
                if (scroll != null) {
                    id = R.id.dividerTop;
                    View dividerTop = ViewFinder.find(view, R.id.dividerTop);
                    if (dividerTop != null) {
                        id = R.id.dividerMiddle;
                        View dividerMiddle = ViewFinder.find(view, R.id.dividerMiddle);
                        if (dividerMiddle != null) {
                            // profileHeader fills topSection, profileActions fills bottomSection,
                            // scrollList fills itemList, and dividerTop and dividerMiddle fill
                            // firstDivider and secondDivider; root is passed for both rootView and
                            // rootLayout.
                            return new SplitListBinding(root, root, topBinding, bottomBinding, scroll, dividerTop, dividerMiddle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
