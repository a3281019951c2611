/*
 * Marks work that needs a network that is not roaming and judges the shared network-state
 * tracker's NetworkState; isValid is true while that falls short, so the matched ids are reported
 * as not met.
 */
package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;
import androidx.work.NetworkType;

public class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return isValidNetwork(((NetworkState) value));
    }

    public boolean isValidNetwork(@NonNull NetworkState networkState) {
        // Example: connected and not roaming gives false, so the constraint is satisfied; being
        // disconnected or roaming gives true. No API level is checked here.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
