/*
 * Shows app icons and reports taps and long presses on each icon to an OnIconClickListener
 * together with the bound model. Each bind picks an icon source: a remote URL built from linkIco
 * when it has text, otherwise a PNG named after the package in the app's files directory, and
 * otherwise a placeholder drawable. Each holder takes the listener at creation, so setListener
 * must be called before holders are made for them to report clicks.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import network.UrlBuilder;
import utils.AppConfig;
import app.util.StringUtils;
import utils.ViewClickListener;

public class IconAppsChangeAdapter extends BaseQueuedAdapter {
    /**
     * Holds only the most recently created holder, so release reaches that one alone.
     */
    public IconViewHolder holder;
    public OnIconClickListener listener;

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
        // Holders other than the last one keep the listener they were created with.
        listener = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        // Items must be AdapterIconAppsChangeModel instances, since any other type makes this cast
        // throw; a null from getItem for an out-of-range position skips the bind.
        AdapterIconAppsChangeModel model = (AdapterIconAppsChangeModel) getItem(position);
        if (model != null && viewHolder instanceof IconViewHolder) {
            ((IconViewHolder) viewHolder).bind(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder = new IconViewHolder(listener,
                LayoutInflater.from(parent.getContext()).inflate(2131558499, parent, false));
    }

    public void setListener(OnIconClickListener listener) {
        this.listener = listener;
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public AdapterIconAppsChangeModel model;
        public OnIconClickListener listener;
        public final ConstraintLayout container;
        public final ImageView iconView;

        public IconViewHolder(OnIconClickListener listener, View view) {
            super(view);
            this.listener = listener;
            container = view.findViewById(2131361934);
            iconView = view.findViewById(2131362102);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    IconViewHolder.this.notifyClick();
                }
            });
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire for the same gesture.
            container.setOnLongClickListener(clickedView -> onLongClick(clickedView));
        }

        public void release() {
            // With the listener gone, later taps and long presses on this holder do nothing.
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(AdapterIconAppsChangeModel model) {
            if (model != null) {
                this.model = model;
                if (!StringUtils.getInstance().hasText(model.linkIco)) {
                    // without a remote icon link the locally cached icon or a placeholder is shown
                    File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator
                            + model.packageApp + ".png");
                    // The file check runs on each bind, so an icon saved after an earlier bind is
                    // picked up the next time the row binds.
                    if (file.exists()) {
                        Glide.with(iconView.getContext())
                                .load(file)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(iconView);
                    } else {
                        Glide.with(iconView.getContext())
                                .load(2131230916)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(iconView);
                    }
                } else {
                    // The link and the AppConfig value from getDcrUrl are combined by UrlBuilder
                    // into the address loaded below.
                    String url = UrlBuilder.getInstance().build(model.linkIco, AppConfig.getInstance().getDcrUrl());
                    // The appended query is constant, so a given link always yields the same
                    // string and thus the same Glide cache key on every bind.
                    Glide.with(iconView.getContext())
                            .load(url + "?rand=1")
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(iconView);
                }
            }
        }

        public void notifyLongClick() {
            if (listener != null) {
                listener.onIconLongClick(model);
            }
        }

        /**
         * Reports the model from the latest bind; before any bind that model is null.
         */
        public void notifyClick() {
            if (listener != null) {
                listener.onIconClick(model);
            }
        }

        /**
         * Delegates to notifyLongClick and always reports the long press as handled.
         */
        private boolean onLongClick(View view) {
            notifyLongClick();
            return true;
        }
    }

    public interface OnIconClickListener {
        void onIconLongClick(AdapterIconAppsChangeModel model);

        void onIconClick(AdapterIconAppsChangeModel model);
    }
}
