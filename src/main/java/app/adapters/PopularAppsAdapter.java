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
import com.az.launcheravan.models.for_adapter.AdapterPopularAppModel;
import com.bumptech.glide.Glide;

import java.io.File;

import app.util.DebouncedClickListener;

/**
 * Popular apps on the home right page: icon and name. As in IconAppsAdapter, a tap reports the
 * primary action (onPopularAppSelected) and a long press the other one (onPopularAppClick).
 */
public class PopularAppsAdapter extends BaseQueuedAdapter<AdapterPopularAppModel> {

    public PopularAppListener listener;

    /**
     * Only the last created holder is kept, so release() reaches that one alone.
     */
    public AppViewHolder holder;

    public void setListener(PopularAppListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
        listener = null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        AdapterPopularAppModel model = getItem(position);
        if (model != null && viewHolder instanceof AppViewHolder) {
            ((AppViewHolder) viewHolder).bind(model);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is read when the holder is created, so set it before the first layout pass.
        return holder = new AppViewHolder(listener,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_popular_app, parent, false));
    }

    public interface PopularAppListener {
        void onPopularAppSelected(AdapterPopularAppModel app);

        void onPopularAppClick(AdapterPopularAppModel app);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public PopularAppListener listener;
        public AdapterPopularAppModel model;
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView titleView;

        public AppViewHolder(PopularAppListener listener, @NonNull View view) {
            super(view);
            this.listener = listener;
            container = view.findViewById(R.id.clAPt);
            iconView = view.findViewById(R.id.ivIconAppAIm);
            titleView = view.findViewById(R.id.tvTitleAIm);
            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (AppViewHolder.this.listener != null) {
                        AppViewHolder.this.listener.onPopularAppSelected(model);
                    }
                }
            });
            container.setOnLongClickListener(v -> {
                if (AppViewHolder.this.listener != null) {
                    AppViewHolder.this.listener.onPopularAppClick(model);
                }
                return true;
            });
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(AdapterPopularAppModel model) {
            this.model = model;
            titleView.setText(model.nameApp);
            // The icon saved at first run as "<packageApp>.png" in the files directory, or the
            // default drawable.
            File file = new File(iconView.getContext().getFilesDir(), model.packageApp + ".png");
            if (file.exists()) {
                Glide.with(iconView.getContext()).load(file).into(iconView);
            } else {
                Glide.with(iconView.getContext()).load(R.drawable.ic_default).into(iconView);
            }
        }
    }
}
