/*
 * Wraps the article_list_view layout, whose ConstraintLayout root holds an image, a
 * MaterialButton, two RecyclerViews, two TextViews and a separator. inflate creates the layout,
 * optionally adds it to parent, and delegates to bind. bind checks the children in a fixed order
 * and returns a binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first missing id. rootView and rootLayout both point to the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.az.launcheravan.R;

import app.views.ViewFinder;

public final class ArticleListBinding {
    public final ConstraintLayout rootView;
    /**
     * bind always sets this to the same object as rootView.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnail;
    public final MaterialButton actionButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public ArticleListBinding(ConstraintLayout root, ConstraintLayout rootLayout, ImageView thumbnail, MaterialButton actionButton, RecyclerView firstList, RecyclerView secondList, TextView titleText, TextView subtitleText, View divider) {
        this.rootView = root;
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ArticleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The inflater gets parent only for layout parameters; attaching is done by addView, so
        // parent must be non-null when attach is true.
        View view = inflater.inflate(R.layout.article_list_view, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ArticleListBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout raises
        // ClassCastException even if children are also missing.
        ConstraintLayout root = (ConstraintLayout) view;
        // id follows each lookup; if topList is absent, for example, the later lookups are skipped
        // and the exception names R.id.topList.
        int id = R.id.iconImage;
        ImageView image = (ImageView) ViewFinder.find(view, R.id.iconImage);
        if (image != null) {
            id = R.id.primaryButton;
            MaterialButton button = (MaterialButton) ViewFinder.find(view, R.id.primaryButton);
            if (button != null) {
                id = R.id.topList;
                RecyclerView first = (RecyclerView) ViewFinder.find(view, R.id.topList);
                if (first != null) {
                    id = R.id.lowerList;
                    RecyclerView second = (RecyclerView) ViewFinder.find(view, R.id.lowerList);
                    if (second != null) {
                        id = R.id.titleText;
                        TextView title = (TextView) ViewFinder.find(view, R.id.titleText);
                        if (title != null) {
                            id = R.id.subtitleText;
                            TextView subtitle = (TextView) ViewFinder.find(view, R.id.subtitleText);
                            if (subtitle != null) {
                                id = R.id.separator;
                                View separator = ViewFinder.find(view, R.id.separator);
                                if (separator != null) {
                                    // Field names differ from the ids: iconImage fills thumbnail,
                                    // primaryButton fills actionButton, topList and lowerList fill
                                    // firstList and secondList, and separator fills divider.
                                    return new ArticleListBinding(root, root, image, button, first, second, title, subtitle, separator);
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
