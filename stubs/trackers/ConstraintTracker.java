package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import config.TrackerConfig;
import tracking.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for WorkManager's broadcast-receiver constraint tracker: while it has listeners it listens
 * to the system broadcasts in its filter, reads the state from each one, and reports every state to
 * its listeners on the config's executor. A new listener gets the current state at once.
 */
public class ConstraintTracker {

    /** Reads the tracked state; the intent is a broadcast, the sticky one, or null. */
    public interface StateReader {
        Object read(Context context, Intent intent);
    }

    private final Context context;
    private final TrackerConfig config;
    private final IntentFilter filter;
    private final StateReader reader;
    private final Set<ConstraintListener> listeners = new LinkedHashSet<>();
    private Object state;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(reader.read(context, intent));
        }
    };

    public ConstraintTracker(Context context, TrackerConfig config, IntentFilter filter, StateReader reader) {
        this.context = context;
        this.config = config;
        this.filter = filter;
        this.reader = reader;
    }

    public synchronized void addListener(ConstraintListener listener) {
        if (listeners.add(listener)) {
            if (listeners.size() == 1) {
                state = reader.read(context, context.registerReceiver(receiver, filter));
            }
            final Object current = state;
            config.executor.execute(() -> listener.onStateChanged(current));
        }
    }

    public synchronized void removeListener(ConstraintListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    public synchronized void setState(Object newState) {
        state = newState;
        for (ConstraintListener listener : new ArrayList<>(listeners)) {
            config.executor.execute(() -> listener.onStateChanged(newState));
        }
    }
}
