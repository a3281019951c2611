package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import tracking.NetworkState;
import trackers.Trackers;
import model.ItemRowBinding;
import config.TrackerConfig;
import work.Logger;
import work.NetworkType;

public class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.makeTag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TrackerConfig config) {
        super(Trackers.getInstance(context, config).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ItemRowBinding workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return isValidNetwork(((NetworkState) value));
    }

    public boolean isValidNetwork(@NonNull NetworkState networkState) {
        // Unmet when disconnected or roaming; any connected network that is not roaming satisfies
        // it, metered or not.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
