/*
 * Lists settings entries, each showing a title and a description from an
 * AdapterSettingsLeftViewModel, and reports a tap to an OnItemClickListener with the tapped model.
 * Holders take the listener at creation, so setListener must be called before they are made.
 * release clears the adapter's listener and the last created holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.models.for_adapter.AdapterSettingsLeftViewModel;

import app.util.StringUtils;
import utils.ViewClickListener;

public class SettingsLeftAdapter extends BaseQueuedAdapter {
    /**
     * Holds only the most recently created holder, as each onCreateViewHolder call overwrites it.
     */
    public SettingsViewHolder holder;
    public OnItemClickListener listener;

    public void release() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
        // Holders other than the last created one keep their own reference to the listener.
        listener = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        // Items must be AdapterSettingsLeftViewModel instances, since any other type makes this
        // cast throw; a null from getItem for an out-of-range position skips the bind.
        AdapterSettingsLeftViewModel model = (AdapterSettingsLeftViewModel) getItem(position);
        if (model != null && viewHolder instanceof SettingsViewHolder) {
            ((SettingsViewHolder) viewHolder).bind(model);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder = new SettingsViewHolder(listener,
                LayoutInflater.from(parent.getContext()).inflate(2131558498, parent, false));
    }

    public static class SettingsViewHolder extends RecyclerView.ViewHolder {
        public AdapterSettingsLeftViewModel model;
        public OnItemClickListener listener;
        public final ConstraintLayout container;
        public final TextView titleView;
        public final TextView descriptionView;

        public SettingsViewHolder(OnItemClickListener listener, View view) {
            super(view);
            // Captured once, so a later setListener call does not reach holders that already
            // exist.
            this.listener = listener;
            container = view.findViewById(2131361934);
            titleView = view.findViewById(2131362451);
            descriptionView = view.findViewById(2131362440);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    SettingsViewHolder.this.notifyClick();
                }
            });
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        /**
         * Stores the model for click reporting, then passes both title and description through
         * toDisplayText, skipping any text view missing from the layout.
         */
        public void bind(AdapterSettingsLeftViewModel model) {
            if (model != null) {
                this.model = model;
                if (titleView != null) {
                    titleView.setText(StringUtils.getInstance().toDisplayText(model.title));
                }
                if (descriptionView != null) {
                    descriptionView.setText(StringUtils.getInstance().toDisplayText(model.description));
                }
            }
        }

        /**
         * Reports the model from the latest bind, or null if the holder has not been bound yet;
         * after release the listener is null and the tap is dropped.
         */
        public void notifyClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterSettingsLeftViewModel model);
    }
}
