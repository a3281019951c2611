package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops the taps that follow an accepted one within the interval, so a
 * double tap runs its action once.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long DEFAULT_INTERVAL = 600;

    private final long interval;
    // -1 until the first accepted click, so the first tap always goes through.
    private long lastClickTime = -1;

    public DebouncedClickListener() {
        this(DEFAULT_INTERVAL);
    }

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
