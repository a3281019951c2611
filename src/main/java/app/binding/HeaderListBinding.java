/*
 * Binds the list_view layout, whose ConstraintLayout root holds an included header wrapped as an
 * ImageTextBinding, three RecyclerViews, a heading text and a divider. inflate creates the view,
 * optionally adds it to parent, and calls bind. bind casts the root first, then resolves children
 * in order and throws a NullPointerException naming the first missing id. rootView and rootLayout
 * hold the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class HeaderListBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final ImageTextBinding headerSection;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextView titleText;
    public final View divider;

    public HeaderListBinding(ConstraintLayout root, ConstraintLayout rootLayout, ImageTextBinding headerSection, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextView titleText, View divider) {
        this.rootView = root;
        this.rootLayout = rootLayout;
        this.headerSection = headerSection;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleText = titleText;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The inflater gets parent only for layout parameters; addView attaches when asked, so
        // parent must be non-null when attach is true.
        View view = inflater.inflate(R.layout.list_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderListBinding bind(View view) {
        // Casting up front means a root that is not a ConstraintLayout raises ClassCastException
        // before any child is checked.
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.headerGroup;
        View header = ViewFinder.find(view, R.id.headerGroup);
        if (header != null) {
            // The header's own binding is built before firstList is looked up, so errors from
            // ImageTextBinding.bind come ahead of checks on the lists.
            ImageTextBinding headerBinding = ImageTextBinding.bind(header);
            id = R.id.firstList;
            RecyclerView first = (RecyclerView) ViewFinder.find(view, R.id.firstList);
            if (first != null) {
                id = R.id.secondList;
                RecyclerView second = (RecyclerView) ViewFinder.find(view, R.id.secondList);
                if (second != null) {
                    id = R.id.thirdList;
                    RecyclerView third = (RecyclerView) ViewFinder.find(view, R.id.thirdList);
                    if (third != null) {
                        id = R.id.headingText;
                        TextView title = (TextView) ViewFinder.find(view, R.id.headingText);
                        if (title != null) {
                            id = R.id.dividerMiddle;
                            View separator = ViewFinder.find(view, R.id.dividerMiddle);
                            if (separator != null) {
                                // headerGroup fills headerSection, headingText fills titleText and
                                // dividerMiddle fills divider; root is passed twice, for rootView
                                // and rootLayout.
                                return new HeaderListBinding(root, root, headerBinding, first, second, third, title, separator);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
