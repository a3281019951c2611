package constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import tracking.NetworkState;
import trackers.Trackers;
import model.ItemRowBinding;
import config.TrackerConfig;
import work.NetworkType;

public class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TrackerConfig config) {
        super(Trackers.getInstance(context, config).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ItemRowBinding workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isValid(@NonNull Object value) {
        return isValidNetwork(((NetworkState) value));
    }

    public boolean isValidNetwork(@NonNull NetworkState networkState) {
        // Returns true while unmet. On API 26+ the connection must also be validated; below that,
        // any connection satisfies it.
        return Build.VERSION.SDK_INT >= 26 ? !(networkState.isConnected() && networkState.isValidated()) : !networkState.isConnected();
    }
}
