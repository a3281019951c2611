package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.NumberUtils;
import app.util.StringUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * App-wide switches read at start-up. The ads mode turns the app-open ad on the splash on (above
 * 0) or off (0); it comes from remote config and is stored for the next start.
 */
public class AppPreferences {

    private static final String PREFS_NAME = "app_preferences";
    private static final String KEY_ADS_MODE = "ads_mode";
    private static final int DEFAULT_ADS_MODE = 1;

    private static AppPreferences instance;

    private final Context context;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new AppPreferences(appContext);
        }
        return instance;
    }

    public int getAdsMode() {
        return preferences.getInt(KEY_ADS_MODE, DEFAULT_ADS_MODE);
    }

    /**
     * Stores the remote-config ads mode, when one is set, so the next start follows it. Without a
     * remote value the stored mode stays.
     */
    public void update() {
        String value = FirebaseRemoteConfig.getInstance().getString(KEY_ADS_MODE);
        if (StringUtils.getInstance().isNotEmpty(value)) {
            int mode = (int) NumberUtils.getInstance().extractNumber(value);
            preferences.edit().putInt(KEY_ADS_MODE, mode).apply();
        }
    }
}
