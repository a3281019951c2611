/*
 * Lists OneAppWithSelectHideModel items as rows of app name and icon, inflated from
 * cell_one_app_with_select. onBindViewHolder passes each non-null item and its position to
 * OneAppSelectHolder.bind. bind sets the title and has Glide load the icon from
 * <filesDir>/<packageApp>.png, or ic_default when that file is missing. Taps go through
 * DebouncedClickListener to the holder's notifyClick. release empties the container of the most
 * recently created holder only.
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
import com.az.launcheravan.models.combines.OneAppWithSelectHideModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import app.util.DebouncedClickListener;

public class OneAppSelectAdapter extends BaseQueuedAdapter<OneAppWithSelectHideModel> {

    /**
     * Overwritten by each onCreateViewHolder call, so it tracks only the last holder made.
     */
    public OneAppSelectHolder holder;

    public void release() {
        if ( this.holder != null ) {
            this.holder.release();
            this.holder = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Negative positions are skipped before any lookup.
        if(position < 0) {
            return;
        }
        OneAppWithSelectHideModel model = this.getItem(position);
        // A null item, or a holder of another class, leaves the row as it was.
        if (model != null && viewHolder instanceof OneAppSelectHolder) {
            ((OneAppSelectHolder)viewHolder).bind(model, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_one_app_with_select, parent, false);
        // No listener is passed; the constructor accepts one but keeps nothing from it.
        this.holder = new OneAppSelectHolder(null, view);
        return this.holder;
    }

    public interface OneAppSelectListener {

    }

    public static class OneAppSelectHolder extends RecyclerView.ViewHolder {

        /**
         * Position from the last bind; it isn't refreshed if the row moves without being bound
         * again.
         */
        public int position;
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView titleView;

        public OneAppSelectHolder(OneAppSelectListener listener, @NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);

            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });
        }

        /**
         * Removes the container's children, so the icon and title views found in the constructor
         * are no longer inside it.
         */
        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(OneAppWithSelectHideModel model, int position) {
            // A null model leaves the row showing its previous title, icon and position.
            if (model == null) {
                return;
            }

            this.position = position;

            if (this.titleView != null) {
                this.titleView.setText(model.nameApp);
            }

            if (iconView != null) {
                // For example, packageApp "org.sample.notes" resolves to
                // <filesDir>/org.sample.notes.png; DiskCacheStrategy.ALL lets Glide keep the
                // loaded image in its disk cache.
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
        }

        public void notifyClick() {}
    }
}
