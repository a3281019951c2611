/*
 * Lists letters from AlphabetDataJsonModel items as text rows and passes a tap on a row to an
 * AlphabetDataListener. onCreateViewHolder builds an AlphabetDataHolder holding the listener set
 * at that moment. onBindViewHolder fetches the item from BaseQueuedAdapter.getItem and calls bind,
 * which stores the item and shows its letter. release() clears only the holder held in viewHolder,
 * plus the adapter's listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.server.AlphabetDataJsonModel;

import app.util.DebouncedClickListener;

public class AlphabetDataAdapter extends BaseQueuedAdapter {

    public interface AlphabetDataListener {
        void onItemClick(AlphabetDataJsonModel item);
    }

    /**
     * Replaced on each onCreateViewHolder call, so release() reaches only the newest holder.
     */
    public AlphabetDataHolder viewHolder;
    public AlphabetDataListener listener;

    public void setListener(AlphabetDataListener listener) {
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
        // The listener is captured here, so a later setListener call reaches only holders created
        // afterwards.
        viewHolder = new AlphabetDataHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_variable_simple, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Negative positions are skipped before getItem is called.
        if (position < 0)
            return;
        AlphabetDataJsonModel item = (AlphabetDataJsonModel) getItem(position);
        if (item != null) {
            if (holder instanceof AlphabetDataHolder) {
                ((AlphabetDataHolder) holder).bind(item);
            }
        }
    }

    public static class AlphabetDataHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public AlphabetDataListener listener;
        public AlphabetDataJsonModel model;
        public final TextView letterView;

        public AlphabetDataHolder(AlphabetDataListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.containerTop);
            letterView = itemView.findViewById(R.id.name);

            // The whole container is the tap target, unlike AlphabetAdapter, where only the icon
            // view is.
            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });
        }

        /**
         * Unlike the AppIconAdapter holders, release() here keeps model, so it still refers to
         * the last bound item.
         */
        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(AlphabetDataJsonModel item) {
            // A null item leaves the previous model and text in place.
            if (item != null) {
                model = item;
                if (letterView != null) {
                    letterView.setText(model.letter);
                }
            }
        }

        /**
         * Passes null to the listener if the row is tapped before any item was bound.
         */
        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }
}
