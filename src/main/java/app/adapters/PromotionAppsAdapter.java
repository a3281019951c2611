/*
 * Shows promoted apps as rows, each with a title and an image that Glide loads from the model's
 * image link, and passes a debounced row tap with the bound model to an optional listener. Items
 * come from BaseQueuedAdapter through getItem. While promotionAppInstalled is set, getItemCount
 * reports zero, which hides every row without dropping the items. Each holder takes the listener
 * when it is created, so setListener must run before rows are created for taps to reach it.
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
import com.az.launcheravan.models.for_adapter.AdapterPromotionAppsModel;
import com.bumptech.glide.Glide;

import app.util.DebouncedClickListener;
import app.util.StringUtils;

/**
 * Promoted apps on the home left page: the image and name of each; a tap reports the app.
 */
public class PromotionAppsAdapter extends BaseQueuedAdapter<AdapterPromotionAppsModel> {

    public PromotionAppListener listener;
    /**
     * Only the most recently created holder is held here, so release reaches that one alone.
     */
    public PromotionViewHolder holder;

    /**
     * True once the promoted (health) app is installed: there is nothing left to promote, so the
     * list shows no rows.
     */
    public boolean promotionAppInstalled;

    public void setListener(PromotionAppListener listener) {
        this.listener = listener;
    }

    public void setPromotionAppInstalled(boolean installed) {
        // The adapter notifies only on a real change, so repeated calls with the same value do not
        // rebind the list. A change makes getItemCount switch between zero and the base count.
        if (promotionAppInstalled != installed) {
            promotionAppInstalled = installed;
            notifyDataSetChanged();
        }
    }

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
        listener = null;
    }

    @Override
    public int getItemCount() {
        return promotionAppInstalled ? 0 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A negative position, such as RecyclerView.NO_POSITION, binds nothing.
        if (position < 0) {
            return;
        }
        // A null item or a holder of another type leaves the row as it was.
        AdapterPromotionAppsModel model = getItem(position);
        if (model != null && viewHolder instanceof PromotionViewHolder) {
            ((PromotionViewHolder) viewHolder).bind(model);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holder = new PromotionViewHolder(listener,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_apps, parent, false));
    }

    public interface PromotionAppListener {
        void onPromotionAppClick(AdapterPromotionAppsModel app);
    }

    public static class PromotionViewHolder extends RecyclerView.ViewHolder {
        public PromotionAppListener listener;
        public AdapterPromotionAppsModel model;
        public final ConstraintLayout container;
        public final ImageView imageView;
        public final TextView titleView;

        public PromotionViewHolder(PromotionAppListener listener, @NonNull View view) {
            super(view);
            this.listener = listener;
            container = view.findViewById(R.id.clAPt);
            imageView = view.findViewById(R.id.ivThumbAppAIm);
            titleView = view.findViewById(R.id.tvTitleAIm);
            // The click reads the model field at tap time, so a reused holder reports the model
            // bound last. Before any bind, that model is null.
            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (PromotionViewHolder.this.listener != null) {
                        PromotionViewHolder.this.listener.onPromotionAppClick(model);
                    }
                }
            });
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(AdapterPromotionAppsModel model) {
            // Without an image link, the default drawable is loaded, so a reused row does not keep
            // the previous app's image. With a link, the default drawable shows as a placeholder
            // while the image loads.
            this.model = model;
            titleView.setText(StringUtils.getInstance().orEmpty(model.titleApp));
            if (StringUtils.getInstance().isNotEmpty(model.linkImage)) {
                Glide.with(imageView.getContext()).load(model.linkImage)
                        .placeholder(R.drawable.ic_default).into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(R.drawable.ic_default).into(imageView);
            }
        }
    }
}
