package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.az.launcheravan.R;
import com.google.android.material.button.MaterialButton;

import app.views.ViewFinder;

/**
 * Binding for the home screen's editing options panel: four buttons and a label, built only
 * through bind over an existing view.
 */
public final class FooterBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton mainViewsButton;

    @NonNull
    public final MaterialButton shortcutAppsButton;

    @NonNull
    public final MaterialButton wallpaperButton;

    @NonNull
    public final MaterialButton defaultLauncherButton;

    @NonNull
    public final TextView labelText;

    public FooterBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton mainViewsButton, @NonNull MaterialButton shortcutAppsButton,
            @NonNull MaterialButton wallpaperButton, @NonNull MaterialButton defaultLauncherButton,
            @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.mainViewsButton = mainViewsButton;
        this.shortcutAppsButton = shortcutAppsButton;
        this.wallpaperButton = wallpaperButton;
        this.defaultLauncherButton = defaultLauncherButton;
        this.labelText = labelText;
    }

    /**
     * Looks up the buttons and then the label. The first missing view throws a
     * NullPointerException carrying its resource name. A root that is not a ConstraintLayout
     * throws before any lookup.
     */
    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId: {
            id = R.id.mBtnMainViews;
            MaterialButton mainViewsButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (mainViewsButton == null) {
                break missingId;
            }

            id = R.id.mBtnShortcutApps;
            MaterialButton shortcutAppsButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (shortcutAppsButton == null) {
                break missingId;
            }

            id = R.id.mBtnWallpaper;
            MaterialButton wallpaperButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (wallpaperButton == null) {
                break missingId;
            }

            id = R.id.mBtnSetDefaultLauncher;
            MaterialButton defaultLauncherButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (defaultLauncherButton == null) {
                break missingId;
            }

            id = R.id.tvTitleEditionOption;
            TextView labelText = (TextView) ViewFinder.findView(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new FooterBinding(rootLayout, mainViewsButton, shortcutAppsButton, wallpaperButton, defaultLauncherButton, labelText);
        }
        // id holds the lookup that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
