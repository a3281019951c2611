package app.packages;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Collection;
import java.util.HashSet;

/**
 * Packages with notification access.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /** The packages whose notification listener the user has enabled; empty without a context. */
    public static Collection<String> getEnabledListenerPackages(Context context) {
        if (context == null) {
            return new HashSet<>();
        }
        return NotificationManagerCompat.getEnabledListenerPackages(context);
    }
}
