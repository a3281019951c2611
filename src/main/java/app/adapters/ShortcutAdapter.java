/*
 * Lists apps for shortcut selection, each row showing the app name and its icon. Lists arrive
 * through the queued base adapter, and each bind loads the icon from a PNG named after the package
 * in the app's files directory, falling back to a fixed drawable when that file is absent. The
 * adapter keeps the last created holder so that release can clear its views.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.models.combines.OneAppWithSelectShortcutModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import utils.ViewClickListener;

public class ShortcutAdapter extends BaseQueuedAdapter {
    /**
     * Holds only the most recently created holder, as each onCreateViewHolder call overwrites it.
     */
    public ShortcutViewHolder holder;

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        // Items must be OneAppWithSelectShortcutModel instances, since any other type makes this
        // cast throw; a null from getItem skips the bind.
        OneAppWithSelectShortcutModel model = (OneAppWithSelectShortcutModel) getItem(position);
        if (model != null && viewHolder instanceof ShortcutViewHolder) {
            ((ShortcutViewHolder) viewHolder).bind(model, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder = new ShortcutViewHolder(null,
                LayoutInflater.from(parent.getContext()).inflate(2131558488, parent, false));
    }

    public static class ShortcutViewHolder extends RecyclerView.ViewHolder {
        public int boundPosition;
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView nameView;

        public ShortcutViewHolder(ShortcutClickListener clickListener, View view) {
            super(view);
            container = view.findViewById(2131361934);
            iconView = view.findViewById(2131362102);
            nameView = view.findViewById(2131362451);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    ShortcutViewHolder.this.onClick();
                }
            });
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(OneAppWithSelectShortcutModel model, int position) {
            if (model != null) {
                // Records the adapter position of the latest bind on the holder.
                boundPosition = position;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                if (iconView != null) {
                    // the app icon is cached as <package>.png in the files directory
                    File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator
                            + model.packageApp + ".png");
                    // The existence check runs on every bind, so an icon file written after an
                    // earlier bind is used the next time the row binds.
                    if (file.exists()) {
                        // DiskCacheStrategy.ALL keeps both the decoded source and the resized
                        // result, so binding the same file again can be served from the cache.
                        Glide.with(iconView.getContext())
                                .load(file)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(iconView);
                    } else {
                        // Without the file a fixed drawable resource is shown instead, so a
                        // recycled holder never keeps the previous app's icon.
                        Glide.with(iconView.getContext())
                                .load(2131230871)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(iconView);
                    }
                }
            }
        }

        public void onClick() {}
    }

    public interface ShortcutClickListener {}
}
