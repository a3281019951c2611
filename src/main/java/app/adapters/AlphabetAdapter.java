/*
 * Shows a row of alphabet icons in a RecyclerView and forwards taps and long presses on an icon to
 * an AlphabetListener. Items come from BaseQueuedAdapter.getItem as AdapterAlphabetModel.
 * onCreateViewHolder builds an AlphabetHolder around the listener set at that moment.
 * onBindViewHolder then hands the item to bind, which picks the icon source and the selected
 * background colour. setListener has to run before holders are created, because each holder keeps
 * its own listener reference. release() clears only the holder last stored in viewHolder and drops
 * the adapter's listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.for_adapter.AdapterAlphabetModel;
import com.bumptech.glide.Glide;

import java.io.File;

import app.util.DebouncedClickListener;
import app.util.ServerConfig;
import app.util.StringUtils;
import app.links.ImageLinkResolver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;

public class AlphabetAdapter extends BaseQueuedAdapter {

    public interface AlphabetListener {
        void onItemClick(AdapterAlphabetModel item);
        void onItemLongClick(AdapterAlphabetModel item);
    }

    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently created
     * holder.
     */
    public AlphabetHolder viewHolder;
    public AlphabetListener listener;

    public void setListener(AlphabetListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (viewHolder != null) {
            viewHolder.clear();
            viewHolder = null;
        }
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The current listener is copied into the new holder, so a later setListener call reaches
        // only holders created after it.
        viewHolder = new AlphabetHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alphabet, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored rather than passed to
        // getItem.
        if (position < 0)
            return;
        AdapterAlphabetModel item = (AdapterAlphabetModel) getItem(position);
        if (item != null) {
            // The instanceof check leaves a holder of another class unbound instead of failing on
            // the cast.
            if (holder instanceof AlphabetHolder) {
                ((AlphabetHolder) holder).bind(item);
            }
        }
    }


    public static class AlphabetHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public AlphabetListener listener;
        public final ImageView iconView, selectedBackground;

        public AdapterAlphabetModel model;

        public AlphabetHolder(AlphabetListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.containerTop);

            iconView = itemView.findViewById(R.id.alphabet_icon);
            selectedBackground = itemView.findViewById(R.id.selectedBackground);

            // Taps go through DebouncedClickListener's onDebouncedClick, while long presses go
            // straight to onLongClick, so only taps pass that wrapper.
            iconView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });
            iconView.setOnLongClickListener(this::onLongClick);
        }

        /**
         * Detaches every child of the container, which leaves the item view empty, and keeps model
         * set.
         */
        public void clear() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(AdapterAlphabetModel model) {
            if (model != null) {
                this.model = model;
                // Only a statusShowView of exactly 1 counts as shown; any other value gets the cat
                // drawable and the black background.
                boolean status = model.statusShowView == 1;
                if (status) {
                    // For a shown item the icon source is chosen in this order: the server link
                    // when linkIco is non-empty, else <filesDir>/<packageApp>.png if that file
                    // exists, else the bundled launcher icon. For packageApp "pkg.one" the file
                    // checked is <filesDir>/pkg.one.png.
                    if (StringUtils.getInstance().isNotEmpty(model.linkIco)) {
                        String sServerIcon = ImageLinkResolver.getInstance().buildUrl(model.linkIco, ServerConfig.getInstance().getDcrUrl());
                        // The constant "?rand=4" is appended to the resolved URL.
                        // DiskCacheStrategy.NONE keeps all three shown-item sources out of Glide's
                        // disk cache.
                        Glide.with(iconView.getContext())
                                .load(sServerIcon + "?rand=4")
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                                .into(iconView);
                    } else {
                        File imgFile = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + this.model.packageApp + ".png");

                        if (imgFile.exists()) {
                            Glide.with(iconView.getContext())
                                    .load(imgFile)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontAnimate()
                                    .into(iconView);
                        } else {
                            Glide.with(iconView.getContext())
                                    .load(R.drawable.ic_launcher_launcher_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontAnimate()
                                    .into(iconView);
                        }
                    }
                } else {
                    Glide.with(iconView.getContext())
                            .load(R.drawable.cat)
                            .into(iconView);
                }
                setSelectedState(status);
            }
        }

        /**
         * Returning true consumes the long press, so no tap is delivered after it.
         */
        private boolean onLongClick(View v) {
            onItemLongClick();
            return true;
        }

        public void onItemLongClick() {
            if (listener != null) {
                listener.onItemLongClick(model);
            }
        }

        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
        /**
         * A null selectedBackground makes this a no-op; otherwise it paints color_57C7C3 when
         * selected and color_black when not.
         */
        public final void setSelectedState(boolean isSelected) {
            if (selectedBackground == null) return;

            if (isSelected) {
                selectedBackground.setBackgroundColor(ContextCompat.getColor(selectedBackground.getContext(), R.color.color_57C7C3));
            } else {
                selectedBackground.setBackgroundColor(ContextCompat.getColor(selectedBackground.getContext(), R.color.color_black));
            }
        }
    }
}
