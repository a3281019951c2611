/*
 * Opens store pages, web addresses and installed apps by starting intents from the given Activity.
 * openAppOrStore falls back to openStorePage when the package has no launch intent. openStorePage
 * first tries the market: scheme and, if no activity handles it, opens the web store address
 * through openUri, which logs and gives up when nothing can view the address. A null activity or
 * an empty package or address makes a method return without doing anything.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Відкриває сторінки магазину, посилання та застосунки.
 */
public class AppLauncher {

    private static final String MARKET_URI = "market://details?id=";
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    private static AppLauncher instance;

    public static synchronized AppLauncher getInstance() {
        if (instance == null) {
            instance = new AppLauncher();
        }
        return instance;
    }

    /** Сторінка цього застосунку в магазині. */
    public void openLauncherStorePage(Activity activity) {
        // activity must not be null here, because its package name is read before openStorePage's
        // null check.
        openStorePage(activity, activity.getPackageName());
    }

    /** Сторінка пакета в застосунку магазину, а без нього у браузері. */
    public void openStorePage(Activity activity, String packageName) {
        if (activity == null || !StringUtils.getInstance().isNotEmpty(packageName)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName)));
        } catch (ActivityNotFoundException e) {
            openUri(STORE_URL + packageName, activity);
        }
    }

    /** Відкриває адресу в переглядачі; порожня адреса нічого не відкриває. */
    public void openUri(String uri, Activity activity) {
        if (activity == null || !StringUtils.getInstance().isNotEmpty(uri)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            CrashReporter.getInstance().logDebug("No viewer for " + uri);
        }
    }

    /** Запускає встановлений застосунок, інакше відкриває його сторінку в магазині. */
    public void openAppOrStore(Activity activity, String packageName) {
        if (activity == null || !StringUtils.getInstance().isNotEmpty(packageName)) {
            return;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which sends the user to the store page instead.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openStorePage(activity, packageName);
        }
    }
}
