package utils;

import android.view.View;

import app.util.DebouncedClickListener;

/**
 * The debounced listener under the name the item holders use.
 */
public abstract class ViewClickListener extends DebouncedClickListener {

    @Override
    public final void onDebouncedClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View view);
}
