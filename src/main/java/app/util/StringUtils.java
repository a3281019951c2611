/*
 * Shared helpers for null-tolerant string checks and conversions, plus small UI and diagnostics
 * helpers built on Toast, tint lists and CrashReporter. Most methods treat null text as "" through
 * orEmpty, and the UI helpers return without acting on a null context or view or an empty message.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Normalizer;

/**
 * Рядкові утиліти застосунку: перевірки, нормалізація, повідомлення користувачу.
 */
public class StringUtils {

    private static StringUtils instance;

    public static synchronized StringUtils getInstance() {
        if (instance == null) {
            instance = new StringUtils();
        }
        return instance;
    }

    public boolean isNotEmpty(String text) {
        // Unlike hasText, a string of spaces such as " " counts as not empty here.
        return text != null && !text.isEmpty();
    }

    /** Текст, що містить хоча б один непробільний символ. */
    public boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public String toDisplayText(String text) {
        return orEmpty(text).trim();
    }

    /** Прибирає діакритичні знаки: "é" стає "e". */
    public String stripAccents(String text) {
        // NFD splits a letter like "é" into "e" plus a combining mark, and \p{M} removes every
        // combining mark.
        return Normalizer.normalize(orEmpty(text), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Кодує текст для URL; назви пакетів ([A-Za-z0-9._]) лишаються без змін. */
    public String encodeUrl(String text) {
        try {
            // URLEncoder uses form encoding: a space becomes "+" and "/" becomes "%2F". UTF-8 is
            // always supported, so the fallback returning the raw text does not run in practice.
            return URLEncoder.encode(orEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return orEmpty(text);
        }
    }

    public void showToast(Context context, String message) {
        if (context != null && isNotEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showFetchError(Context context, Exception e) {
        if (e != null) {
            // An exception without a message shows no toast, since showToast ignores empty text.
            showToast(context, e.getMessage());
        }
    }

    public void showTaskError(Context context, Task<?> task) {
        if (task != null && task.getException() != null) {
            showFetchError(context, task.getException());
        }
    }

    /** Фарбує кольором "#RRGGBB" те, що показує вид (зображення ImageView, інакше тло), або знімає фарбування. */
    public void setTintColor(View view, boolean enabled, String color) {
        if (view == null) {
            return;
        }
        ColorStateList tint = null;
        if (enabled) {
            try {
                // An unparseable color string is logged and leaves tint null, so a bad color
                // clears the tint instead of throwing; enabled false clears it too.
                tint = ColorStateList.valueOf(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                CrashReporter.getInstance().logDebug("Bad color: " + color);
            }
        }
        // ImageView tints the drawable it shows; other views tint their background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(tint);
        } else {
            view.setBackgroundTintList(tint);
        }
    }

    /** Відкриття екрана, для аналітики. */
    public void logContentView(Activity activity, String screenName) {
        // Recorded as a debug log line through CrashReporter.
        CrashReporter.getInstance().logDebug("Content view: " + screenName);
    }

    /** Підпис листа: текст, версія застосунку та пристрій. */
    public String buildSignature(Context context, String text) {
        String version = "";
        try {
            // Any failure, including a null context, is caught and leaves version as "", so a
            // signature is always built, e.g. "Hi\n\n---\nApp version: 1.2\nDevice: …".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = orEmpty(info.versionName);
        } catch (Exception e) {
            CrashReporter.getInstance().logDebug("No package info: " + e.getMessage());
        }
        return orEmpty(text) + "\n\n---\nApp version: " + version
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE;
    }
}
