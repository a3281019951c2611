package app.util;

import android.view.View;

/**
 * The debounced listener under the name the save buttons and the home title use.
 */
public abstract class RapidClickListener extends DebouncedClickListener {

    @Override
    public final void onDebouncedClick(View v) {
        onRapidClick(v);
    }

    public abstract void onRapidClick(View v);
}
