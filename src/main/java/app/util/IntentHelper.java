/*
 * Finds which installed app handles common actions and starts system screens, share sheets and
 * email. Each get*Package method builds an intent for its action and hands it to resolvePackage,
 * which asks the PackageManager for the default matching activity and returns that activity's
 * package name, or null. openSettings, openHomeSettings, openNotificationListenerSettings,
 * shareText and sendEmail hand their intent to start, which adds FLAG_ACTIVITY_NEW_TASK for a
 * non-Activity context and logs an error instead of throwing when nothing can handle the intent. A
 * null context yields null or does nothing.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;

/**
 * Наміри застосунку: пакети типових застосунків (браузер, контакти, камера…) та відкриття
 * системних екранів, поширення тексту й листа.
 */
public class IntentHelper {

    private static IntentHelper instance;

    public static synchronized IntentHelper getInstance() {
        if (instance == null) {
            instance = new IntentHelper();
        }
        return instance;
    }

    public String getBrowserPackage(Context context) {
        // A URI with only the "http" scheme is enough to match apps that view web links.
        return resolvePackage(context, new Intent(Intent.ACTION_VIEW, Uri.parse("http://")));
    }

    public String getContactsPackage(Context context) {
        // makeMainSelectorActivity builds a main-launch intent whose selector names the app
        // category, so resolution finds the app registered for that category rather than a
        // specific activity.
        return resolvePackage(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CONTACTS));
    }

    public String getCameraPackage(Context context) {
        return resolvePackage(context, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public String getSmsPackage(Context context) {
        return resolvePackage(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")));
    }

    public String getSettingsPackage(Context context) {
        return resolvePackage(context, new Intent(Settings.ACTION_SETTINGS));
    }

    public String getPlayStorePackage(Context context) {
        // context must not be null here: getPackageName runs before resolvePackage's null check.
        // This app's own id only serves to form a valid store link.
        return resolvePackage(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public String getGalleryPackage(Context context) {
        return resolvePackage(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY));
    }

    public String getAlarmPackage(Context context) {
        return resolvePackage(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }

    public void openSettings(Context context) {
        start(context, new Intent(Settings.ACTION_SETTINGS));
    }

    public void openHomeSettings(Context context) {
        start(context, new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    public void openNotificationListenerSettings(Context context) {
        start(context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    public void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows the app picker every time, with title both as the picker heading and
        // as the message subject.
        start(context, Intent.createChooser(intent, title));
    }

    /** Лист на адресу email; chooserTitle — заголовок вибору застосунку (порожній: без вибору). */
    public void sendEmail(Context context, String chooserTitle, String email, String subject, String body) {
        // ACTION_SENDTO with the bare "mailto:" URI limits handlers to email apps; the recipient
        // goes in EXTRA_EMAIL as a one-element array, with a null address sent as "".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{StringUtils.getInstance().orEmpty(email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, StringUtils.getInstance().isNotEmpty(chooserTitle)
                ? Intent.createChooser(intent, chooserTitle) : intent);
    }

    /** Пакет застосунку, що типово відкриває намір, або null. */
    private String resolvePackage(Context context, Intent intent) {
        if (context == null) {
            return null;
        }
        // MATCH_DEFAULT_ONLY considers only activities that accept CATEGORY_DEFAULT, as a plain
        // startActivity would.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    private void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw, so the flag is added for application or service contexts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; for chooser intents the logged action is
            // the chooser's own action, not the wrapped one.
            CrashReporter.getInstance().recordError("No activity for " + intent.getAction());
        }
    }
}
