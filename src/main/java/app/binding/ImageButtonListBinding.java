/*
 * Holds an icon, an action button, two lists, three texts and a plain footer view under a
 * ConstraintLayout root. Callers either pass an existing root to bind, or call inflate, which
 * builds the layout, optionally adds it to a parent, and then binds. bind checks children in a
 * fixed order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

public final class ImageButtonListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Kept as a plain View, so its lookup accepts any view class.
     */
    @NonNull
    public final View footerView;

    public ImageButtonListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull ImageView iconImage,
            @NonNull MaterialButton actionButton, @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText,
            @NonNull View footerView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerView = footerView;
    }

    /**
     * Returns rootLayout, which bind sets to the same object as container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Gives callers one place that both creates the view tree and binds it, so the fields always
     * refer to the freshly inflated views.
     */
    @NonNull
    public static ImageButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the call returns the new root rather than the
        // parent; parent is still passed so the layout parameters can be built from it.
        View root = inflater.inflate(2131558462, parent, false);
        // Adding the view by hand keeps root pointing at the inflated layout either way, so bind
        // receives the right view whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child fails here, after the view may already have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ImageButtonListBinding bind(@NonNull View rootView) {
        // Casting first means a wrong root type throws ClassCastException before any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Each null result breaks here and falls through to the throw; lookups after the failing
        // one are not attempted.
        missingId: {
            id = 2131362078;
            ImageView iconImage = (ImageView) ViewFinder.findView(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362142;
            MaterialButton actionButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362284;
            RecyclerView firstList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = 2131362300;
            RecyclerView secondList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = 2131362442;
            TextView titleText = (TextView) ViewFinder.findView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362444;
            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362452;
            TextView detailText = (TextView) ViewFinder.findView(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131362477;
            // No cast is needed, since the field type is View.
            View footerView = ViewFinder.findView(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // Passing rootLayout twice makes container and rootLayout the same object.
            return new ImageButtonListBinding(rootLayout, rootLayout, iconImage, actionButton, firstList, secondList, titleText, subtitleText, detailText, footerView);
        }
        // id still holds the failed lookup; for example, a missing second list leaves 2131362300,
        // and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
