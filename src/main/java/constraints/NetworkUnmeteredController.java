/*
 * Marks work that needs an unmetered network, and from API 30 also work that needs a temporarily
 * unmetered one. It judges the shared network-state tracker's NetworkState; isValid is true while
 * the network is disconnected or metered.
 */
package constraints;

import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;
import androidx.work.NetworkType;

public class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        boolean networkCondition = workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
        // Below API 30, specs asking for TEMPORARILY_UNMETERED are never matched by this
        // controller.
        if (Build.VERSION.SDK_INT >= 30) {
            networkCondition = networkCondition ||
                    (workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
        }
        return networkCondition;
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return isValidNetwork(((NetworkState) value));
    }

    public boolean isValidNetwork(@NonNull NetworkState networkState) {
        // Both network types matched above share this one test. Example: connected and not metered
        // gives false, so the constraint is satisfied.
        return !networkState.isConnected() || networkState.isMetered();
    }
}
