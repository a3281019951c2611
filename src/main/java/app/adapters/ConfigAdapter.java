/*
 * Lists AdapterConfigLauncherModel items as title-and-description rows and reports a tapped row to
 * an OnConfigClickListener. onCreateViewHolder hands the adapter's current listener to each new
 * ConfigHolder, and later setListener calls don't reach holders that already exist. So setListener
 * has to be called before the RecyclerView creates holders. bind stores the model, and the
 * holder's debounced click sends that stored model to the listener. release clears the last
 * created holder and the adapter's listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.for_adapter.AdapterConfigLauncherModel;

import app.util.DebouncedClickListener;

public class ConfigAdapter extends BaseQueuedAdapter<AdapterConfigLauncherModel> {

    public OnConfigClickListener listener;
    /**
     * Only the most recently created holder, replaced on each onCreateViewHolder call.
     */
    public ConfigHolder holder;

    public void setListener(OnConfigClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }

        // Clearing the adapter's listener doesn't clear the copies kept by holders other than the
        // one released above.
        listener = null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        AdapterConfigLauncherModel model = this.getItem(position);

        // There is no null check here; ConfigHolder.bind returns early on a null model, which
        // leaves the previous title, description and model in place.
        if (viewHolder instanceof ConfigHolder) {
            ((ConfigHolder) viewHolder).bind(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_config_launcher, parent, false);
        holder = new ConfigHolder(this.listener, view);
        return holder;
    }

    public interface OnConfigClickListener {

        void onConfigClick(AdapterConfigLauncherModel model);
    }

    public static class ConfigHolder extends RecyclerView.ViewHolder {

        public OnConfigClickListener listener;
        public AdapterConfigLauncherModel model;

        public final ConstraintLayout container;

        public final TextView descriptionView;
        public final TextView titleView;

        public ConfigHolder(OnConfigClickListener listener, @NonNull View itemView) {
            super(itemView);
            // The listener is captured once, here, so this holder keeps calling it until release.
            this.listener = listener;

            container = itemView.findViewById(R.id.container);

            descriptionView = itemView.findViewById(R.id.description);
            titleView = itemView.findViewById(R.id.title);

            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });
        }

        public void release() {
            listener = null;

            if (container != null) {
                container.removeAllViews();
            }

            model = null;
        }

        public void bind(AdapterConfigLauncherModel model) {
            if (model == null) {
                return;
            }

            this.model = model;

            if (titleView != null) {
                titleView.setText(model.title);
            }

            if (descriptionView != null) {
                descriptionView.setText(model.description);
            }
        }

        /**
         * Sends the model from the last successful bind, so before any bind the listener receives
         * null; after release nothing is sent because the listener is cleared.
         */
        public void notifyClick() {
            if (listener != null) {
                listener.onConfigClick(this.model);
            }
        }
    }

}
