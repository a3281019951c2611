/*
 * Tracks which work specs depend on one device condition and tells a Listener whether that
 * condition is met for them. replace picks the matching ids through isConstrained and subscribes
 * to the tracker only while that list is non-empty. The tracker then pushes values into
 * onConstraintChanged, which caches them in state and notifies the listener. Subclasses supply
 * isValid, which judges the cached state, and a null state is reported as not met.
 */
package constraints;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public abstract class ConstraintController implements ConstraintListener {
    public Listener listener;
    public ConstraintTracker tracker;
    public Object state;
    /**
     * Ids from the last replace call whose spec uses this constraint; while it is empty the
     * controller is detached from the tracker and sends no callbacks.
     */
    public final List matchingWorkSpecIds = new ArrayList();

    /**
     * Clears and unsubscribes only when ids are held, so calling reset on an empty controller does
     * nothing.
     */
    public void reset() {
        if (!this.matchingWorkSpecIds.isEmpty()) {
            this.matchingWorkSpecIds.clear();
            this.tracker.removeListener(this);
        }
    }

    public interface Listener {
        void onConstraintsMet(@NonNull List workSpecIds);

        void onConstraintsNotMet(@NonNull List workSpecIds);
    }

    public abstract boolean isConstrained(@NonNull WorkSpec workSpec);

    // True while the tracked state does not satisfy this constraint.
    public abstract boolean isValid(@NonNull Object t);

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onConstraintChanged(Object state) {
        this.state = state;
        notifyListener(this.listener, state);
    }

    public boolean isMatching(@NonNull String workSpecId) {
        // True only when a tracker value has arrived, that value fails the constraint, and the id
        // was matched by the last replace.
        return this.state != null && isValid(this.state) && this.matchingWorkSpecIds.contains(workSpecId);
    }

    public void replace(@NonNull Iterable workSpecs) {
        // Earlier matches are dropped first, so ids from a previous call never linger.
        this.matchingWorkSpecIds.clear();

        for(WorkSpec workSpec : (Iterable<WorkSpec>) workSpecs) {
            if (this.isConstrained(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }

        // Example: if no spec passes isConstrained, the controller stops listening and the
        // notifyListener call below sends nothing.
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            this.tracker.addListener(this);
        }

        // Reports the last known state, which is null until the tracker first calls
        // onConstraintChanged.
        this.notifyListener(this.listener, this.state);
    }

    public void setListener(Listener listener) {
        // Setting the same listener again sends nothing; a new listener gets the current result at
        // once.
        if (this.listener != listener) {
            this.listener = listener;
            this.notifyListener(listener, this.state);
        }

    }

    public final void notifyListener(Listener listener, Object state) {
        if (!this.matchingWorkSpecIds.isEmpty() && listener != null) {
            // Example: state Boolean.TRUE in a battery controller gives isValid false, so the ids
            // go to onConstraintsMet; a null state always goes to onConstraintsNotMet.
            if (state != null && !this.isValid(state)) {
                listener.onConstraintsMet(this.matchingWorkSpecIds);
            } else {
                listener.onConstraintsNotMet(this.matchingWorkSpecIds);
            }
        }

    }
}
