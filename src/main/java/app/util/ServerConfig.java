/*
 * Caches three strings from Firebase Remote Config: the promotion list address, the icon folder
 * address and a package name. They are read when the instance is first created and again only on
 * refreshConfig(), so values activated after that stay unseen until refreshConfig() runs. The
 * fields start as "" and getString gives "" for keys with no value, so the getters never return
 * null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Адреси сервера з віддаленої конфігурації: список промо-застосунків (server_url) і тека зі
 * списками та зображеннями іконок (dcr_url). refreshConfig() перечитує їх після отримання.
 */
public class ServerConfig {

    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_DCR_URL = "dcr_url";
    private static final String KEY_HEALTH_APP = "health_app_package";

    private static ServerConfig instance;

    private String serverUrl = "";
    private String dcrUrl = "";
    private String healthAppPackage = "";

    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
            // Loading inside the synchronized creation means the first caller already gets read
            // values.
            instance.refreshConfig();
        }
        return instance;
    }

    public void refreshConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        serverUrl = config.getString(KEY_SERVER_URL);
        dcrUrl = config.getString(KEY_DCR_URL);
        healthAppPackage = config.getString(KEY_HEALTH_APP);
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getDcrUrl() {
        return dcrUrl;
    }

    /** Чи встановлено застосунок, названий у конфігурації; без назви ні. */
    public boolean isHealthAppInstalled(Context context) {
        if (context == null || !StringUtils.getInstance().isNotEmpty(healthAppPackage)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; flags
            // 0 ask for no extra details.
            context.getPackageManager().getPackageInfo(healthAppPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
