/*
 * Marks work that needs storage not to be low and watches the shared storage-not-low tracker;
 * isValid is true while storage is low, so the matched ids are then reported as not met.
 */
package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getStorageNotLowTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return invert(((Boolean) value));
    }

    /**
     * Example: Boolean.TRUE (storage not low) gives false, which means the constraint is
     * satisfied.
     */
    public boolean invert(@NonNull Boolean isStorageNotLow) {
        return !isStorageNotLow;
    }
}
