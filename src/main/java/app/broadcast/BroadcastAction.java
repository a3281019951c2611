package app.broadcast;

import android.content.Intent;

/**
 * Broadcast actions the home pages listen for.
 */
public enum BroadcastAction {

    /** The system's once-a-minute time tick. */
    TIME(Intent.ACTION_TIME_TICK);

    public final String action;

    BroadcastAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return this.action;
    }
}
