/*
 * Binds an AdapterViewFlipper, eleven image views, a list and two text views under one root. bind
 * looks each child up in a fixed order and gives up at the first null, throwing with that child's
 * resource name. Unlike the other bindings here, the root is cast only when the holder is built,
 * after every lookup succeeds, and there is no separate container field.
 */
package app.binding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;

/**
 * Exposes the root as a ConstraintLayout next to fifteen child views, all public and final.
 */
public final class FlipperGridBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdapterViewFlipper flipper;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final ImageView image8;

    @NonNull
    public final ImageView image9;

    @NonNull
    public final ImageView image10;

    @NonNull
    public final ImageView image11;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Assigns the sixteen arguments to the fields in the same order; the eleven image arguments
     * share a type, so their order is the only thing that maps them to image1 through image11.
     */
    public FlipperGridBinding(@NonNull ConstraintLayout root,
            @NonNull AdapterViewFlipper flipper, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull ImageView image5,
            @NonNull ImageView image6, @NonNull ImageView image7,
            @NonNull ImageView image8, @NonNull ImageView image9,
            @NonNull ImageView image10, @NonNull ImageView image11,
            @NonNull RecyclerView list, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.flipper = flipper;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * No up-front cast of rootView: a root of another type passes every lookup and fails only at
     * the cast in the return.
     */
    @NonNull
    public static FlipperGridBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A null from any lookup breaks here to the throw, and the remaining lookups are skipped.
        missingId: {
            id = 2131361868;
            // The flipper is checked first, so if it is missing none of the images are looked up.
            AdapterViewFlipper flipper = (AdapterViewFlipper) ViewFinder.findView(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            id = 2131362084;
            // The image ids are not consecutive; each one must match its own layout entry, and an
            // image found under the wrong id is bound without any error.
            ImageView image1 = (ImageView) ViewFinder.findView(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = 2131362087;
            ImageView image2 = (ImageView) ViewFinder.findView(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = 2131362088;
            ImageView image3 = (ImageView) ViewFinder.findView(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = 2131362089;
            ImageView image4 = (ImageView) ViewFinder.findView(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = 2131362090;
            ImageView image5 = (ImageView) ViewFinder.findView(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = 2131362103;
            ImageView image6 = (ImageView) ViewFinder.findView(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = 2131362104;
            ImageView image7 = (ImageView) ViewFinder.findView(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            id = 2131362106;
            ImageView image8 = (ImageView) ViewFinder.findView(rootView, id);
            if (image8 == null) {
                break missingId;
            }

            id = 2131362107;
            ImageView image9 = (ImageView) ViewFinder.findView(rootView, id);
            if (image9 == null) {
                break missingId;
            }

            id = 2131362108;
            ImageView image10 = (ImageView) ViewFinder.findView(rootView, id);
            if (image10 == null) {
                break missingId;
            }

            id = 2131362109;
            ImageView image11 = (ImageView) ViewFinder.findView(rootView, id);
            if (image11 == null) {
                break missingId;
            }

            // The list is checked only after all eleven images are found.
            id = 2131362289;
            RecyclerView list = (RecyclerView) ViewFinder.findView(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131362434;
            TextView titleText = (TextView) ViewFinder.findView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362437;
            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens here, after fifteen successful lookups, so a
            // wrong root type surfaces as ClassCastException at the end, not the
            // NullPointerException below.
            return new FlipperGridBinding((ConstraintLayout) rootView, flipper, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, list, titleText, subtitleText);
        }
        // id still holds the lookup that failed; for example, a missing subtitle leaves
        // 2131362437, whose resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
