/*
 * Renders calendar entries of type DateItem, choosing one of four row layouts by each item's
 * DateItemType: CURRENT, HEADER, PREV and NEXT (shown dimmed), and every other type (the default
 * row). getItemViewType hands the type's code to RecyclerView, onCreateViewHolder turns the code
 * back into a type with DateItemType.fromCode to pick the layout, and onBindViewHolder reads the
 * item's type again and binds only when the holder class matches. Each holder shows item.value as
 * text, and the adapter keeps the last created holder of each kind so that release can clear it.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import calendar.DateItemType;

import model.DateItem;

public class DateAdapter extends BaseQueuedAdapter<DateItem> {
    /**
     * Each of these four fields holds only the most recently created holder of its kind,
     * overwritten on every creation of that kind.
     */
    public CurrentViewHolder currentHolder;
    public HeaderViewHolder headerHolder;
    public AdjacentViewHolder adjacentHolder;
    public DefaultViewHolder defaultHolder;

    /**
     * Clears the child views of the last created holder of each kind and drops the four
     * references; holders created earlier stay as they are.
     */
    public void release() {
        if (currentHolder != null) {
            currentHolder.release();
            currentHolder = null;
        }
        if (headerHolder != null) {
            headerHolder.release();
            headerHolder = null;
        }
        if (adjacentHolder != null) {
            adjacentHolder.release();
            adjacentHolder = null;
        }
        if (defaultHolder != null) {
            defaultHolder.release();
            defaultHolder = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        // The position must lie within items: getItem returns null past the end, and item.type is
        // read here without a null check.
        DateItem item = getItem(position);
        DateItemType type = item.type;
        // The branch order matters: CURRENT and HEADER come first, every type other than PREV or
        // NEXT goes to the default holder, and only PREV and NEXT reach the adjacent holder. Each
        // instanceof check skips the bind when the holder handed over is of another kind.
        if (type == DateItemType.CURRENT) {
            if (viewHolder instanceof CurrentViewHolder) {
                ((CurrentViewHolder) viewHolder).bind(item);
            }
        } else if (type == DateItemType.HEADER) {
            if (viewHolder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) viewHolder).bind(item);
            }
        } else if (type != DateItemType.NEXT && type != DateItemType.PREV) {
            if (viewHolder instanceof DefaultViewHolder) {
                ((DefaultViewHolder) viewHolder).bind(item);
            }
        } else if (viewHolder instanceof AdjacentViewHolder) {
            ((AdjacentViewHolder) viewHolder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The branches below follow the same order as in onBindViewHolder, so a type reaches the
        // same holder class in both places.
        DateItemType type = DateItemType.fromCode(viewType);
        if (type == DateItemType.CURRENT) {
            return currentHolder = new CurrentViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(2131558477, parent, false));
        }
        if (type == DateItemType.HEADER) {
            return headerHolder = new HeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(2131558478, parent, false));
        }
        // Any type that is not CURRENT, HEADER, PREV or NEXT gets the default layout.
        if (type != DateItemType.PREV && type != DateItemType.NEXT) {
            return defaultHolder = new DefaultViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(2131558480, parent, false));
        }
        return adjacentHolder = new AdjacentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(2131558479, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item type's code, and DateItemType.fromCode must map it back to the
        // same type.
        return getItem(position).type.getCode();
    }

    public static class CurrentViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView textView;

        public CurrentViewHolder(View view) {
            super(view);
            container = view.findViewById(2131361934);
            textView = view.findViewById(2131362436);
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(DateItem item) {
            if (item != null) {
                // Formatting with "%s" gives String.valueOf of the value, so a number 7 shows as
                // "7" and a null value shows as "null"; the other three holders format the same
                // way.
                textView.setText(String.format("%s", item.value));
            }
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView textView;

        public HeaderViewHolder(View view) {
            super(view);
            container = view.findViewById(2131361934);
            textView = view.findViewById(2131362436);
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(DateItem item) {
            if (item != null) {
                textView.setText(String.format("%s", item.value));
            }
        }
    }

    // Holder for the PREV and NEXT items, shown dimmed.
    public static class AdjacentViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView textView;

        public AdjacentViewHolder(View view) {
            super(view);
            container = view.findViewById(2131361934);
            textView = view.findViewById(2131362436);
            // The half alpha is set once at creation; since this holder only ever binds PREV and
            // NEXT items, it stays dimmed for its whole life.
            textView.setAlpha(0.5F);
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(DateItem item) {
            if (item != null) {
                textView.setText(String.format("%s", item.value));
            }
        }
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView textView;

        public DefaultViewHolder(View view) {
            super(view);
            container = view.findViewById(2131361934);
            textView = view.findViewById(2131362436);
            // The background and text color are set once at creation and are never changed by
            // bind, so every item bound to this holder shares them.
            view.findViewById(2131362472).setBackground(ContextCompat.getDrawable(view.getContext(), 2131231026));
            textView.setTextColor(ContextCompat.getColor(view.getContext(), 2131099706));
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(DateItem item) {
            if (item != null) {
                textView.setText(String.format("%s", item.value));
            }
        }
    }
}
