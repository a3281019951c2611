/*
 * Binds the activity_fragment_host layout, whose ConstraintLayout root holds two FrameLayouts, an
 * included header wrapped as a ProgressBinding, an ImageView and a FragmentContainerView. The
 * one-argument inflate passes a null parent and no attach, and both inflate forms end in bind.
 * bind resolves children in order and binds the header by calling ProgressBinding.bind on the view
 * found for headerInclude. It throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.views.ViewFinder;

import com.az.launcheravan.R;

public final class FragmentHostBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    /**
     * A nested binding built from the headerInclude view rather than a plain view reference.
     */
    public final ProgressBinding header;
    public final ImageView logoImage;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(ConstraintLayout root, FrameLayout topFrame, FrameLayout bottomFrame, ProgressBinding header, ImageView logoImage, FragmentContainerView fragmentContainer) {
        this.rootView = root;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.header = header;
        this.logoImage = logoImage;
        this.fragmentContainer = fragmentContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent for the root's layout parameters, and
        // attach false keeps addView from being called on null.
        return inflate(inflater, null, false);
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false; when attach is true the view is added by addView, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_fragment_host, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHostBinding bind(View view) {
        int id = R.id.topFrame;
        FrameLayout topFrame = (FrameLayout) ViewFinder.find(view, R.id.topFrame);
        if (topFrame != null) {
            id = R.id.bottomFrame;
            FrameLayout bottomFrame = (FrameLayout) ViewFinder.find(view, R.id.bottomFrame);
            if (bottomFrame != null) {
                id = R.id.headerInclude;
                View header = ViewFinder.find(view, R.id.headerInclude);
                if (header != null) {
                    // ProgressBinding.bind runs before logoImage is looked up, so any exception it
                    // throws surfaces ahead of checks on the remaining children.
                    ProgressBinding headerBinding = ProgressBinding.bind(header);
                    id = R.id.logoImage;
                    ImageView logo = (ImageView) ViewFinder.find(view, R.id.logoImage);
                    if (logo != null) {
                        id = R.id.fragmentContainer;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewFinder.find(view, R.id.fragmentContainer);
                        if (fragmentContainer != null) {
                            return new FragmentHostBinding((ConstraintLayout) view, topFrame, bottomFrame, headerBinding, logo, fragmentContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
