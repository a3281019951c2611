/*
 * Gives the same behavior as ReflectionDexInstaller through a separate class: both methods call
 * its static path-based helpers with the arguments unchanged, and the install method returns their
 * result.
 */
package multidex;

import java.io.File;
import java.util.Set;

/**
 * Delegates to {@link ReflectionDexInstaller}.
 */
public final class ReflectionFallbackExtractor implements DexExtractor {
    @Override
    public final boolean installDexFiles(ClassLoader classLoader, File sourceApk,
                                    File dexDir, boolean forceReload) {
        return ReflectionDexInstaller.installPathDexFiles(classLoader, sourceApk,
                dexDir, forceReload);
    }

    @Override
    public final void installElements(ClassLoader loader,
                                      Set<? extends File> files) {
        ReflectionDexInstaller.installPathElements(loader, files);
    }
}
