/*
 * Marks work that needs a metered network and judges the shared network-state tracker's
 * NetworkState; isValid is true while the network is disconnected or, on API 26 and above,
 * unmetered, so the matched ids are then reported as not met.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;
import androidx.work.NetworkType;

public class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return isValidNetwork(((NetworkState) value));
    }

    public boolean isValidNetwork(@NonNull NetworkState networkState) {
        // Only run if metered networking is available (API 26+).
        // Do not run if network is either not connected or unmetered.
        if (Build.VERSION.SDK_INT >= 26) {
            // Example: connected and metered gives false, which notifyListener reports as met;
            // connected and unmetered gives true.
            return !networkState.isConnected() || !networkState.isMetered();
        } else {
            // isValid runs on every state change and in isMatching, so below API 26 this debug
            // line is written on each of those checks.
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        }
    }
}
