/*
 * Binds two image views, three text views and a divider under a ConstraintLayout root. bind finds
 * each child in a fixed order and hands them to the constructor, which stores them under its own
 * field names. A missing child ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

public final class ImageTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Holds the first ImageView passed in, which bind takes from 2131362110.
     */
    @NonNull
    public final ImageView volumeButton;

    @NonNull
    public final ImageView settingsButton;

    /**
     * The first TextView argument goes here, the second to dayText and the third to timeText, so
     * argument order decides which text is which.
     */
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View divider;

    /**
     * Parameters and fields have different names; the mapping is by position, firstImage to
     * volumeButton and secondImage to settingsButton.
     */
    public ImageTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.volumeButton = firstImage;
        this.settingsButton = secondImage;
        this.dateText = firstText;
        this.dayText = secondText;
        this.timeText = thirdText;
        this.divider = divider;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Any null lookup leaves this block and reaches the throw, and the lookups after it are
        // skipped.
        missingId: {
            id = 2131362110;
            ImageView image1 = (ImageView) ViewFinder.findView(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = 2131362111;
            ImageView image2 = (ImageView) ViewFinder.findView(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = 2131362438;
            TextView text1 = (TextView) ViewFinder.findView(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131362439;
            TextView text2 = (TextView) ViewFinder.findView(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131362445;
            TextView text3 = (TextView) ViewFinder.findView(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = 2131362476;
            // Kept as a plain View, so any view class is accepted under this id.
            View divider = ViewFinder.findView(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root fills both rootLayout and container, so the two are one object.
            return new ImageTextBinding(rootLayout, rootLayout, image1, image2, text1, text2, text3, divider);
        }
        // id holds the lookup that failed; for example, a missing third text leaves 2131362445,
        // and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
