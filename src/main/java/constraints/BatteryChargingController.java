/*
 * Marks work that needs the device to be charging and watches the shared battery-charging tracker;
 * isValid is true while the device is not charging, so ConstraintController.notifyListener reports
 * the matched ids as met only once the tracker reports charging.
 */
package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getBatteryChargingTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return invert(((Boolean) value));
    }

    /**
     * Example: Boolean.TRUE (charging) gives false, which means the constraint is satisfied.
     */
    public boolean invert(@NonNull Boolean isBatteryCharging) {
        return !isBatteryCharging;
    }
}
