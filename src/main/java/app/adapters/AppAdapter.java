/*
 * Shows a grid of apps, each with a check mark, and connects it to a RecyclerView selection
 * tracker. onBindViewHolder passes each holder its model and position. The holder loads the icon,
 * stores the position in its AppItemDetails, and shows the check when the tracker holds that key.
 * ItemKeyProvider converts a position into the same number as a Long key and back again.
 * ItemDetailsLookup finds the holder under a touch and returns that holder's details, so a touched
 * row's key is the position it was last bound at.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.for_sql.OneAppModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Grid of apps to pick from. The selection keys are adapter positions, and each row's check is
 * drawn from the selection tracker.
 */
public class AppAdapter<T extends OneAppModel> extends BaseQueuedAdapter<T> {
    /**
     * Assigned by onCreateViewHolder each time a holder is made, and set back to null by release()
     * until the next holder is created.
     */
    public AppViewHolder holder;
    /**
     * Handed to each holder's constructor. It may be null, and then bind shows every row
     * unchecked.
     */
    public SelectionTracker tracker;

    public void release() {
        // Only the last created holder is tracked and released.
        if (holder != null) {
            holder.release();
            holder = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are skipped without binding.
        if (position < 0) {
            return;
        }
        // A null model, or a holder of another class, leaves the row showing whatever it was last
        // bound to.
        OneAppModel model = getItem(position);
        if (model != null && viewHolder instanceof AppViewHolder) {
            ((AppViewHolder) viewHolder).bind(model, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tracker is captured at creation, so setSelectionTracker comes before the first list.
        return holder = new AppViewHolder(tracker,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_app_check, parent, false));
    }

    /**
     * Only holders created after this call see the new tracker, because AppViewHolder keeps its
     * own final copy.
     */
    public void setSelectionTracker(SelectionTracker tracker) {
        this.tracker = tracker;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final SelectionTracker tracker;
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView nameView;
        public final ImageView checkView;
        /**
         * There is one details object per holder, reused and overwritten on every bind, so the
         * lookup reports the position of the item the row currently shows.
         */
        public final AppItemDetails itemDetails = new AppItemDetails();

        public AppViewHolder(SelectionTracker tracker, View view) {
            super(view);
            this.tracker = tracker;
            container = view.findViewById(R.id.clAPt);
            iconView = view.findViewById(R.id.ivIconAppAIm);
            nameView = view.findViewById(R.id.tvTitleAIm);
            checkView = view.findViewById(R.id.ivCheckAppAIm);
        }

        /**
         * Removes the child views of the row's container. The holder's other fields keep their
         * references.
         */
        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(OneAppModel model, int position) {
            // This must be set before the tracker check below, because getSelectionKey reads it.
            // For example, a row rebound from position 3 to position 8 must ask the tracker about
            // key 8, not key 3.
            itemDetails.position = position;
            nameView.setText(model.nameApp);
            // the app icon is cached as <package>.png in the files directory
            File file = new File(iconView.getContext().getFilesDir(), model.packageApp + ".png");
            // The (Object) cast gives both branches of the conditional one type for load, and a
            // missing icon file falls back to the bundled default drawable.
            Glide.with(iconView.getContext())
                    .load(file.exists() ? (Object) file : R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iconView);
            boolean checked = tracker != null && tracker.isSelected(itemDetails.getSelectionKey());
            if (checked) {
                checkView.setImageResource(R.drawable.ic_baseline_check_box_24);
            } else {
                // Holders are reused, so the check must be cleared here, or a row would keep the
                // check of a selected item it showed earlier.
                checkView.setImageDrawable(null);
            }
        }

        public AppItemDetails getItemDetails() {
            return itemDetails;
        }
    }

    /**
     * Keys are positions: position 7 gives key 7L, and key 7L maps back to 7. SCOPE_MAPPED lets
     * the tracker ask for the key of any position, not only of rows on screen.
     */
    public static class ItemKeyProvider extends androidx.recyclerview.selection.ItemKeyProvider<Long> {
        public ItemKeyProvider() {
            super(SCOPE_MAPPED);
        }

        @Override
        public Long getKey(int position) {
            return (long) position;
        }

        @Override
        public int getPosition(Long key) {
            // Keys built by getKey come from int positions, so this narrowing cast returns the
            // original position.
            return (int) key.longValue();
        }
    }

    public static class ItemDetailsLookup extends androidx.recyclerview.selection.ItemDetailsLookup<Long> {
        public final RecyclerView recyclerView;

        public ItemDetailsLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
            // A touch that lands on no app row starts no selection.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                // A child whose holder is not an AppViewHolder also yields null, so only app rows
                // take part in selection.
                if (viewHolder instanceof AppViewHolder) {
                    return ((AppViewHolder) viewHolder).getItemDetails();
                }
            }
            return null;
        }
    }

    /**
     * The position is kept as a long so getSelectionKey can box it straight into the Long key, and
     * getPosition narrows it back.
     */
    public static class AppItemDetails extends androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Long> {
        public long position;

        @Override
        public int getPosition() {
            return (int) position;
        }

        @Override
        public Long getSelectionKey() {
            return position;
        }
    }
}
