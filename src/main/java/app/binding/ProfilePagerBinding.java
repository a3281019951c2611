/*
 * Binds the activity_main_v3 layout, whose ConstraintLayout root holds three included sections and
 * a footer, an image, a ShapeableImageView, a text, two plain views and a ViewPager2. The included
 * groups are exposed not as views but as nested bindings: ProgressBinding, ButtonBarBinding,
 * ThreeButtonBinding and FooterBinding, each made by calling that class's bind on the found view.
 * The one-argument inflate passes a null parent and no attach, and both inflate forms end in bind.
 * bind resolves all ten lookups in a fixed order and throws a NullPointerException naming the
 * first id that yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class ProfilePagerBinding {
    public final ConstraintLayout rootView;
    /**
     * The four nested binding fields header, itemRow, section and footerRow wrap the views found
     * for headerInclude, itemRowInclude, sectionInclude and footerRowInclude.
     */
    public final ProgressBinding header;
    /**
     * Filled from the logoImage id.
     */
    public final ImageView avatarBadge;
    public final ButtonBarBinding itemRow;
    public final ThreeButtonBinding section;
    public final FooterBinding footerRow;
    public final ShapeableImageView avatarImage;
    public final TextView titleText;
    public final View divider;
    public final View footerDivider;
    public final ViewPager2 pager;

    public ProfilePagerBinding(ConstraintLayout root, ProgressBinding header, ImageView avatarBadge, ButtonBarBinding itemRow, ThreeButtonBinding section, FooterBinding footerRow, ShapeableImageView avatarImage, TextView titleText, View divider, View footerDivider, ViewPager2 pager) {
        this.rootView = root;
        this.header = header;
        this.avatarBadge = avatarBadge;
        this.itemRow = itemRow;
        this.section = section;
        this.footerRow = footerRow;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfilePagerBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false inflates the root without parent layout parameters and
        // never calls addView.
        return inflate(inflater, null, false);
    }

    public static ProfilePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false; parent must be non-null only when attach is true, since
        // addView is then called on it.
        View view = inflater.inflate(R.layout.activity_main_v3, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfilePagerBinding bind(View view) {
        // id is set before each lookup, so if sectionInclude is missing the message names
        // R.id.sectionInclude, and nothing later, including the footer binding, is built.
        int id = R.id.headerInclude;
        View header = ViewFinder.find(view, R.id.headerInclude);
        if (header != null) {
            // Each nested bind runs as soon as its view is found, so an exception from
            // ProgressBinding.bind, ButtonBarBinding.bind, ThreeButtonBinding.bind or
            // FooterBinding.bind surfaces before the later ids are checked.
            ProgressBinding headerBinding = ProgressBinding.bind(header);
            id = R.id.logoImage;
            ImageView logo = (ImageView) ViewFinder.find(view, R.id.logoImage);
            if (logo != null) {
                id = R.id.itemRowInclude;
                View row = ViewFinder.find(view, R.id.itemRowInclude);
                if (row != null) {
                    ButtonBarBinding itemRowBinding = ButtonBarBinding.bind(row);
                    id = R.id.sectionInclude;
                    View section = ViewFinder.find(view, R.id.sectionInclude);
                    if (section != null) {
                        ThreeButtonBinding sectionBinding = ThreeButtonBinding.bind(section);
                        id = R.id.footerRowInclude;
                        View footer = ViewFinder.find(view, R.id.footerRowInclude);
                        if (footer != null) {
                            FooterBinding footerBinding = FooterBinding.bind(footer);
                            id = R.id.itemGrid;
                            // The field names here differ from the ids: itemGrid fills
                            // avatarImage, itemName fills titleText, itemHeader and itemDetail
                            // fill the two dividers, and vp2LauncherHome fills the pager.
                            ShapeableImageView image = (ShapeableImageView) ViewFinder.find(view, R.id.itemGrid);
                            if (image != null) {
                                id = R.id.itemName;
                                TextView text = (TextView) ViewFinder.find(view, R.id.itemName);
                                if (text != null) {
                                    id = R.id.itemHeader;
                                    View div = ViewFinder.find(view, R.id.itemHeader);
                                    if (div != null) {
                                        id = R.id.itemDetail;
                                        View div2 = ViewFinder.find(view, R.id.itemDetail);
                                        if (div2 != null) {
                                            id = R.id.vp2LauncherHome;
                                            ViewPager2 pager = (ViewPager2) ViewFinder.find(view, R.id.vp2LauncherHome);
                                            if (pager != null) {
                                                // The root cast happens only here, after all ten
                                                // lookups, so missing children are reported before a
                                                // wrong root type would raise ClassCastException.
                                                return new ProfilePagerBinding((ConstraintLayout) view, headerBinding, logo, itemRowBinding, sectionBinding, footerBinding, image, text, div, div2, pager);
                                            }
                                        }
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
