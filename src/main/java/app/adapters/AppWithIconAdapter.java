/*
 * Shows a list of Join_AppWithIconModel rows, each with an app name, a main icon and a status
 * icon. onCreateViewHolder inflates cell_one_app_with_icon into an AppWithIconHolder, and
 * onBindViewHolder passes the item from getItem to that holder's bind, which loads both images
 * with Glide. The status icon uses a remote link when the item has linkIco and the launcher
 * preference is enabled. Otherwise it follows the main icon's order: the package's PNG in app
 * storage, then the bundled ic_default drawable. release empties the container of the last holder
 * created and forgets that holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import app.links.ImageLinkResolver;
import prefs.LauncherPreferences;
import app.util.DebouncedClickListener;
import app.util.ServerConfig;
import app.util.StringUtils;

public class AppWithIconAdapter extends BaseQueuedAdapter<Join_AppWithIconModel> {

    /**
     * Points only at the most recently created holder, because each onCreateViewHolder call
     * overwrites it, so release reaches that one holder and no earlier ones.
     */
    public AppWithIconHolder holder;

    public void release() {
        if (this.holder != null) {
            this.holder.release();
            this.holder = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Negative positions are ignored before getItem is asked for them.
        if (position < 0) {
            return;
        }
        Join_AppWithIconModel model = this.getItem(position);
        // A null item, or a holder of another class, leaves the row showing whatever it showed
        // before.
        if (model != null && viewHolder instanceof AppWithIconHolder) {
            ((AppWithIconHolder) viewHolder).bind(model, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_one_app_with_icon, parent, false);
        // The holder gets no listener, so a tap only reaches the holder's own notifyClick.
        this.holder = new AppWithIconHolder(null, view);
        return this.holder;
    }

    public interface AppWithIconListener {

    }

    public static class AppWithIconHolder extends RecyclerView.ViewHolder {

        /**
         * Row index passed to the last bind; RecyclerView positions can change later without a new
         * bind, and this value then stays as it was.
         */
        public int position;

        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView titleView;
        public final ImageView statusIconView;

        public AppWithIconHolder(AppWithIconListener listener, @NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.appIcon);
            titleView = itemView.findViewById(R.id.appTitle);
            statusIconView = itemView.findViewById(R.id.statusIcon);

            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });
        }

        /**
         * Removes the container's children, so the row views looked up in the constructor no
         * longer sit inside it.
         */
        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(Join_AppWithIconModel model, int position) {
            if (model == null) {
                return;
            }

            this.position = position;

            if (this.titleView != null) {
                this.titleView.setText(model.nameApp);
            }

            if (iconView != null) {
                // Icons are looked up by package name in app-private storage, e.g. packageApp
                // "org.sample.notes" maps to <filesDir>/org.sample.notes.png; a missing file falls
                // back to ic_default.
                File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
                if (file.exists()) {
                    Glide.with(iconView.getContext())
                            .load(file)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate().into(iconView);
                } else {
                    Glide.with(iconView.getContext())
                            .load(R.drawable.ic_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate().into(iconView);
                }
            }

            if (statusIconView != null) {
                // The preference is read again on every bind, so a change to it shows the next
                // time a row is bound.
                boolean isEnabled = LauncherPreferences.getInstance(statusIconView.getContext()).isEnabled();
                if (StringUtils.getInstance().isNotEmpty(model.linkIco) && isEnabled) {
                    // The stored linkIco is combined with the server base URL from ServerConfig to
                    // give the address Glide downloads; DiskCacheStrategy.ALL keeps the result in
                    // Glide's disk cache.
                    String fullLink = ImageLinkResolver.getInstance().resolve(model.linkIco, ServerConfig.getInstance().getDcrUrl());
                    Glide.with(statusIconView.getContext())
                            .load(fullLink)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate().into(statusIconView);
                } else {
                    // Without a link, or with the preference off, the status icon repeats the main
                    // icon's choice of source: the package's PNG file, else ic_default.
                    File file = new File(statusIconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
                    if (file.exists()) {
                        Glide.with(statusIconView.getContext())
                                .load(file)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate().into(statusIconView);
                    } else {
                        Glide.with(statusIconView.getContext())
                                .load(R.drawable.ic_default)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate().into(statusIconView);
                    }
                }
            }
        }

        public void notifyClick() { }
    }
}
