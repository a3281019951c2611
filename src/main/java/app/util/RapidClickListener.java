package app.util;

import android.view.View;

/**
 * The debounced listener with a shorter interval, for buttons that may be pressed again soon.
 */
public abstract class RapidClickListener extends DebouncedClickListener {

    public RapidClickListener() {
        super(300);
    }

    @Override
    public final void onDebouncedClick(View v) {
        onRapidClick(v);
    }

    public abstract void onRapidClick(View v);
}
