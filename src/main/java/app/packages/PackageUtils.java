package app.packages;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Installed packages.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /** The package names of all installed packages; empty without a context. */
    public static Collection<String> getInstalledPackageNames(Context context) {
        Set<String> names = new HashSet<>();
        if (context == null) {
            return names;
        }
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
