/*
 * Marks work that needs a connected network and judges the shared network-state tracker's
 * NetworkState; isValid is true while the connection falls short, so the matched ids are reported
 * as not met.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.NetworkType;

public class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return isValidNetwork(((NetworkState) value));
    }

    public boolean isValidNetwork(@NonNull NetworkState networkState) {
        // From API 26 on, the network must be both connected and validated; below 26, being
        // connected is enough. Example: connected but unvalidated on API 28 gives true, so the ids
        // stay not met.
        return Build.VERSION.SDK_INT >= 26 ? !(networkState.isConnected() && networkState.isValidated()) : !networkState.isConnected();
    }
}
