/*
 * Shows notification icons in a RecyclerView and forwards a tap on an icon cell to a
 * NotificationClickListener, along with its AdapterIconNotification_V3Model. onCreateViewHolder
 * builds a NotificationIconHolder with the listener set at that moment, and onBindViewHolder
 * fetches the item from BaseQueuedAdapter.getItem. bind loads the icon from
 * <filesDir>/<str_PackageName>.png, or falls back to the bundled launcher icon. release() clears
 * only the holder last stored in viewHolder, plus the adapter's listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.for_adapter.AdapterIconNotification_V3Model;
import com.bumptech.glide.Glide;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.DebouncedClickListener;

public class NotificationIconAdapter extends BaseQueuedAdapter {

    public interface NotificationClickListener {
        void onItemClick(AdapterIconNotification_V3Model item);
    }
    /**
     * Overwritten by every onCreateViewHolder call, so only the newest holder can be reached here.
     */
    public NotificationIconHolder viewHolder;
    public NotificationClickListener listener;
    public void setListener(NotificationClickListener listener) {
        this.listener = listener;
    }
    public void release() {
        if (viewHolder != null) {
            viewHolder.release();
            viewHolder = null;
        }
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);

        // setListener has to run before this point for the holder to get the listener.
        viewHolder = new NotificationIconHolder(listener, v);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Negative positions are skipped before getItem.
        if (position < 0)
            return;
        AdapterIconNotification_V3Model item = (AdapterIconNotification_V3Model) getItem(position);
        if (item != null) {
            if (holder instanceof NotificationIconHolder) {
                ((NotificationIconHolder) holder).bind(item);
            }
        }
    }

    public static class NotificationIconHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public NotificationClickListener listener;
        public AdapterIconNotification_V3Model model;
        public final ImageView iconView;
        public NotificationIconHolder(NotificationClickListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.containerTop);
            iconView = itemView.findViewById(R.id.notification_icon);

            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });
        }

        /**
         * Removes every child of the container and drops the listener, but keeps model.
         */
        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(AdapterIconNotification_V3Model model) {
            // Without a notification_icon view nothing is bound, not even the model.
            if (iconView == null) {
                return;
            }
            if (model != null) {
                this.model = model;

                // str_PackageName "pkg.one" maps to <filesDir>/pkg.one.png, and the file's
                // existence is checked again on every bind.
                File imgFile = new File(container.getContext().getFilesDir().getAbsolutePath() + File.separator + this.model.str_PackageName + ".png");

                if (imgFile.exists()) {
                    // DiskCacheStrategy.NONE keeps this file's image out of Glide's disk cache.
                    Glide.with(container.getContext())
                            .load(imgFile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                            .into(iconView);
                } else {
                    Glide.with(container.getContext())
                            .load(R.drawable.ic_launcher_launcher_icon)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                            .into(iconView);
                }

            }
        }

        /**
         * Passes model, which is null if nothing has been bound yet.
         */
        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }
}
