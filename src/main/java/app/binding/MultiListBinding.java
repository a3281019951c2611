/*
 * Binds three lists, two texts and four plain views under a ConstraintLayout root. inflate builds
 * the layout and optionally adds it to a parent before binding, and bind checks the nine children
 * in a fixed order. The first missing child stops the lookups and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;

public final class MultiListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * One of four plain View fields; they are not cast, so any view class is accepted for them.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final View contentView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View emptyView;

    /**
     * Assigns in argument order; the four View and three RecyclerView parameters share types, so
     * swapping arguments would not be caught by the compiler.
     */
    public MultiListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull View headerView, @NonNull View contentView, @NonNull View footerView,
            @NonNull View emptyView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.emptyView = emptyView;
    }

    /**
     * Returns the same object that container refers to after bind.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Combines inflation and binding so the returned fields point at the views of the new layout.
     */
    @NonNull
    public static MultiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets layout parameters be built from it while the call
        // still returns the inflated root, which bind needs.
        View root = inflater.inflate(2131558460, parent, false);
        // Attaching by hand afterwards gives the same final tree as attaching during inflation,
        // but keeps root as the value to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, this throws after the root may already be in the parent.
        return bind(root);
    }

    @NonNull
    public static MultiListBinding bind(@NonNull View rootView) {
        // rootView must be a ConstraintLayout; otherwise ClassCastException comes before any
        // lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Each null lookup jumps to the throw, and the remaining lookups are skipped, so only the
        // first missing view is reported.
        missingId: {
            id = 2131362283;
            RecyclerView firstList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = 2131362294;
            RecyclerView secondList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = 2131362297;
            RecyclerView thirdList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (thirdList == null) {
                break missingId;
            }

            id = 2131362448;
            TextView titleText = (TextView) ViewFinder.findView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362459;
            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362466;
            // The four layout lookups are stored as plain Views, with no cast.
            View headerLayout = ViewFinder.findView(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362473;
            View contentLayout = ViewFinder.findView(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362474;
            View footerLayout = ViewFinder.findView(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131362478;
            View emptyLayout = ViewFinder.findView(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // rootLayout is passed for both root slots, so container is never a different layout.
            return new MultiListBinding(rootLayout, rootLayout, firstList, secondList, thirdList, titleText, subtitleText, headerLayout, contentLayout, footerLayout, emptyLayout);
        }
        // id holds the lookup that failed; for example, if the content view is missing, id is
        // 2131362473 and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
