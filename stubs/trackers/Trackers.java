package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import config.TrackerConfig;
import tracking.NetworkState;

/**
 * Stand-in for WorkManager's {@code Trackers}: one tracker each for charging, battery not low,
 * storage not low and the network state, read from the system's broadcasts and services.
 */
public class Trackers {
    private static final float BATTERY_LOW_THRESHOLD = 0.15f;
    private static Trackers instance;

    private final Context context;

    private final ConstraintTracker batteryChargingTracker;
    private final ConstraintTracker batteryNotLowTracker;
    private final ConstraintTracker storageNotLowTracker;
    private final ConstraintTracker networkStateTracker;

    public static synchronized Trackers getInstance(Context context, TrackerConfig config) {
        // One set of trackers per application.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Trackers(context.getApplicationContext(), config);
        }
        return instance;
    }

    private Trackers(Context context, TrackerConfig config) {
        this.context = context;
        IntentFilter battery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryChargingTracker = new ConstraintTracker(context, config, battery, (c, intent) -> {
            int status = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        });
        batteryNotLowTracker = new ConstraintTracker(context, config, battery, (c, intent) -> {
            if (intent == null) {
                return true;
            }
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            return plugged != 0 || level < 0 || scale <= 0 || (float) level / scale > BATTERY_LOW_THRESHOLD;
        });
        IntentFilter storage = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        storage.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        storageNotLowTracker = new ConstraintTracker(context, config, storage,
                (c, intent) -> intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction()));
        networkStateTracker = new ConstraintTracker(context, config,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), (c, intent) -> readNetworkState(c));
    }

    private static NetworkState readNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean connected = info != null && info.isConnected();
        boolean validated = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return new NetworkState(connected, validated, manager.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }

    public ConstraintTracker getBatteryChargingTracker() {
        return batteryChargingTracker;
    }

    public ConstraintTracker getBatteryNotLowTracker() {
        return batteryNotLowTracker;
    }

    public ConstraintTracker getStorageNotLowTracker() {
        return storageNotLowTracker;
    }

    public ConstraintTracker getNetworkStateTracker() {
        return networkStateTracker;
    }
}
