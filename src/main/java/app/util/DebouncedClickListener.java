/*
 * Lets the first click through, then drops clicks that arrive within 500 ms of the last accepted
 * one, timed with elapsedRealtime so wall-clock changes do not matter; clicked makes the first
 * click pass even though lastClickTime starts at 0. Example: accepted at 1000 ms, then 1400 is
 * dropped and 1500 is accepted.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Слухач натискань, що пропускає повторні натискання протягом короткого інтервалу.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long INTERVAL_MS = 500;

    private long lastClickTime;
    private boolean clicked;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < INTERVAL_MS) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
