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
import com.bumptech.glide.Glide;

import java.io.File;

import app.util.DebouncedClickListener;

/**
 * The app grids of the home right page (popular and recent apps): icon and name. As in
 * IconAppsAdapter, a tap reports the primary action and a long press the other one.
 */
public abstract class RecentPopularAdapter<T> extends BaseQueuedAdapter<T> {

    /**
     * Only the last created holder is kept, so release() reaches that one alone.
     */
    public AppViewHolder<T> holder;

    public abstract String nameOf(T model);

    public abstract String packageOf(T model);

    /** A tap on the app. */
    public abstract void onTap(T model);

    /** A long press on the app. */
    public abstract void onLongPress(T model);

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        T model = getItem(position);
        if (model != null && viewHolder instanceof AppViewHolder) {
            ((AppViewHolder<T>) viewHolder).bind(model);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holder = new AppViewHolder<>(this,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_popular_app, parent, false));
    }

    public static class AppViewHolder<T> extends RecyclerView.ViewHolder {
        public RecentPopularAdapter<T> adapter;
        public T model;
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView titleView;

        public AppViewHolder(RecentPopularAdapter<T> adapter, @NonNull View view) {
            super(view);
            this.adapter = adapter;
            container = view.findViewById(R.id.clAPt);
            iconView = view.findViewById(R.id.ivIconAppAIm);
            titleView = view.findViewById(R.id.tvTitleAIm);
            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (AppViewHolder.this.adapter != null) {
                        AppViewHolder.this.adapter.onTap(model);
                    }
                }
            });
            container.setOnLongClickListener(v -> {
                if (AppViewHolder.this.adapter != null) {
                    AppViewHolder.this.adapter.onLongPress(model);
                }
                return true;
            });
        }

        public void release() {
            adapter = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(T model) {
            this.model = model;
            titleView.setText(adapter.nameOf(model));
            // The icon saved at first run as "<packageApp>.png" in the files directory, or the
            // default drawable.
            File file = new File(iconView.getContext().getFilesDir(), adapter.packageOf(model) + ".png");
            if (file.exists()) {
                Glide.with(iconView.getContext()).load(file).into(iconView);
            } else {
                Glide.with(iconView.getContext()).load(R.drawable.ic_default).into(iconView);
            }
        }
    }
}
