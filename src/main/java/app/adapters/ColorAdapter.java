/*
 * Shows a list of color swatches whose items are color strings, with a check icon that follows a
 * RecyclerView selection tracker. Lists reach the rows through the queued base adapter; each bind
 * parses the string with Color.parseColor and paints the swatch. Each holder owns a
 * ColorItemDetails whose position is both its position and its selection key, and ColorKeyProvider
 * maps keys and positions one to one. ColorItemDetailsLookup turns a touch into those details, so
 * the tracker stores plain positions as Long keys.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import utils.ViewClickListener;

public class ColorAdapter extends BaseQueuedAdapter {
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it; earlier holders are not referenced here.
     */
    public ColorViewHolder holder;
    public SelectionTracker tracker;

    /**
     * Acts on the last created holder alone: its container's child views are removed and the
     * reference is dropped, while other holders stay as they are.
     */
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
        // Items must be strings, since any other item type makes this cast throw; getItem gives
        // null past the end of the list, so an out-of-range position skips the bind.
        String color = (String) getItem(position);
        if (color != null && viewHolder instanceof ColorViewHolder) {
            ((ColorViewHolder) viewHolder).bind(color, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tracker is captured at creation, so setSelectionTracker must be called before the first
        // holder is created or the selection checks stay off.
        return holder = new ColorViewHolder(tracker, null,
                LayoutInflater.from(parent.getContext()).inflate(2131558476, parent, false));
    }

    public void setSelectionTracker(SelectionTracker tracker) {
        this.tracker = tracker;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public int boundPosition;
        public final SelectionTracker tracker;
        public final ConstraintLayout container;
        public final ImageView colorView;
        public final ImageView checkView;
        /**
         * One details object per holder, reused across binds; bind rewrites its position, so the
         * selection key always matches the row the holder currently shows.
         */
        public final ColorItemDetails itemDetails;

        public ColorViewHolder(SelectionTracker tracker, ColorClickListener clickListener, View view) {
            super(view);
            this.tracker = tracker;
            container = view.findViewById(2131361934);
            colorView = view.findViewById(2131362340);
            checkView = view.findViewById(2131362098);
            itemDetails = new ColorItemDetails();
            // Starts every new holder with the unchecked icon, so a holder bound without a tracker
            // still shows a defined state.
            setChecked(false);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    ColorViewHolder.this.onClick();
                }
            });
        }

        /**
         * Asks the tracker about the key equal to the bound position, e.g. a holder bound at
         * position 4 checks key 4L.
         */
        public final void updateSelection() {
            if (itemDetails != null && tracker != null) {
                setChecked(tracker.isSelected(itemDetails.getSelectionKey()));
            }
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(String color, int position) {
            if (color != null) {
                boundPosition = position;
                if (itemDetails != null) {
                    itemDetails.position = position;
                }
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on an unparsable string, which then propagates out of
                // onBindViewHolder; "#FF0000", for example, gives opaque red.
                int parsedColor = Color.parseColor(color);
                if (colorView != null) {
                    colorView.setBackgroundColor(parsedColor);
                }
                // Without a tracker the check icon keeps whatever state it last had.
                if (tracker != null) {
                    updateSelection();
                }
            }
        }

        public final void setChecked(boolean checked) {
            if (checkView == null) {
                return;
            }
            // Chooses one of two drawable resources by the checked state.
            int drawable = checked ? 2131230920 : 2131230921;
            // Both the disk cache and the memory cache are skipped and animation is off, so each
            // call loads the resource afresh and the icon switches at once.
            Glide.with(checkView.getContext())
                    .load(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(checkView);
        }

        public ItemDetailsLookup.ItemDetails getItemDetails() {
            return itemDetails;
        }

        public void onClick() {}
    }

    public interface ColorClickListener {}

    /**
     * SCOPE_MAPPED lets the selection library ask for the key of any position, not only of
     * laid-out rows. The key is simply the position as a Long, e.g. position 3 maps to 3L and
     * back, so a selection stays at its position rather than following a color when the list
     * changes.
     */
    public static class ColorKeyProvider extends ItemKeyProvider {
        public ColorKeyProvider() {
            super(SCOPE_MAPPED);
        }

        @Override
        public int getPosition(Object key) {
            return toPosition((Long) key);
        }

        @Override
        public Long getKey(int position) {
            return (long) position;
        }

        public int toPosition(Long key) {
            return (int) key.longValue();
        }
    }

    /**
     * Resolves a touch to the item under it, giving the selection library the details it needs to
     * pick a key.
     */
    public static class ColorItemDetailsLookup extends ItemDetailsLookup {
        public final RecyclerView recyclerView;

        public ColorItemDetailsLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public ItemDetailsLookup.ItemDetails getItemDetails(MotionEvent event) {
            // Returns null when the touch hits no child or a child whose holder is not a
            // ColorViewHolder.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof ColorViewHolder) {
                    return ((ColorViewHolder) viewHolder).getItemDetails();
                }
            }
            return null;
        }
    }

    /**
     * Keeps the position as a long so it can be returned directly as the Long selection key.
     */
    public static class ColorItemDetails extends ItemDetailsLookup.ItemDetails {
        public long position;

        @Override
        public int getPosition() {
            return (int) position;
        }

        /**
         * Returning true here and in inSelectionHotspot makes every point of an item count as both
         * the drag region and the selection hotspot.
         */
        @Override
        public boolean inDragRegion(MotionEvent event) {
            return true;
        }

        @Override
        public boolean inSelectionHotspot(MotionEvent event) {
            return true;
        }

        @Override
        public Long getSelectionKey() {
            return position;
        }
    }
}
