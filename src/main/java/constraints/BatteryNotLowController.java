/*
 * Marks work that needs the battery not to be low and watches the shared battery-not-low tracker;
 * isValid is true while the battery is low, so ConstraintController.notifyListener reports the
 * matched ids as met only once the tracker says not low.
 */
package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getBatteryNotLowTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return invert(((Boolean) value));
    }

    /**
     * Example: Boolean.TRUE (not low) gives false, which means the constraint is satisfied.
     */
    public boolean invert(@NonNull Boolean isBatteryNotLow) {
        return !isBatteryNotLow;
    }
}
