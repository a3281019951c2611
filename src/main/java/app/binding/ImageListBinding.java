/*
 * Binds a screen whose children include two nested sections, each handed to its own binding class,
 * along with three images, a list, two texts and a divider. inflate builds the layout and binds
 * it, and bind walks the children in a fixed order. A missing child, or a missing child inside a
 * nested section, ends in a NullPointerException naming that view.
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

import app.views.ViewFinder;

public final class ImageListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * A whole nested binding, so its button, list and count text are reached through headerItem
     * rather than directly.
     */
    @NonNull
    public final ActionListBinding headerItem;

    /**
     * The second nested section, bound with ActionListTextBinding, which uses a different list id
     * than headerItem.
     */
    @NonNull
    public final ActionListTextBinding footerItem;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Takes the nested bindings already built; this class never looks up their children itself.
     */
    public ImageListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ActionListBinding headerItem, @NonNull ActionListTextBinding footerItem,
            @NonNull RecyclerView list, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * The same object as container when built through bind.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that root is the inflated layout; attaching is done by hand below
        // when requested.
        View root = inflater.inflate(2131558461, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the new root, so if a child is missing the exception comes after any
        // addView above.
        return bind(root);
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout; other types throw ClassCastException before any
        // lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A null lookup breaks to the throw below, and the later lookups, including the nested
        // ones, never run.
        missingId: {
            id = 2131362078;
            ImageView image1 = (ImageView) ViewFinder.findView(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = 2131362079;
            ImageView image2 = (ImageView) ViewFinder.findView(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = 2131362105;
            ImageView image3 = (ImageView) ViewFinder.findView(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = 2131362118;
            View header_;
            // The found view itself becomes the root of the nested binding.
            header_ = ViewFinder.findView(rootView, id);
            if (header_ == null) {
                break missingId;
            }
            // ActionListBinding.bind casts header_ to ConstraintLayout and checks its own
            // children, so a problem inside the header throws from there, with that inner id in
            // the message, not the outer one.
            ActionListBinding headerItem = ActionListBinding.bind(header_);

            id = 2131362123;
            View footer_;
            footer_ = ViewFinder.findView(rootView, id);
            if (footer_ == null) {
                break missingId;
            }
            // Same as the header: missing children of the footer are reported by
            // ActionListTextBinding.bind with their own ids.
            ActionListTextBinding footerItem = ActionListTextBinding.bind(footer_);

            id = 2131362292;
            RecyclerView list = (RecyclerView) ViewFinder.findView(rootView, id);
            if (list == null) {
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

            id = 2131362477;
            // Plain View, so no cast is applied.
            View divider = ViewFinder.findView(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // rootLayout fills both root fields; the nested bindings are stored as built.
            return new ImageListBinding(rootLayout, rootLayout, image1, image2, image3, headerItem, footerItem, list, titleText, subtitleText, divider);
        }
        // Reached only for the outer lookups; id holds the failed one, e.g. 2131362123 when the
        // footer section itself is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
