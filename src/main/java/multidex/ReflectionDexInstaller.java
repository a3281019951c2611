/*
 * Installs dex files into a class loader by handing the work to ReflectionInstaller with a new
 * FieldReflector, the name "path" and a ValidityChecker. A set of files is installed as elements
 * through ExtractionInstaller with a PathElementsFactory. The instance methods only forward to
 * static counterparts, which other extractors call directly.
 */
package multidex;

import java.io.File;
import java.util.Set;

/**
 * Installs dex files through {@link ReflectionInstaller} with the {@code "path"} name.
 */
public final class ReflectionDexInstaller implements DexExtractor {
    @Override
    public final boolean installDexFiles(ClassLoader classLoader, File sourceApk,
                                         File dexDir, boolean forceReload) {
        return installPathDexFiles(classLoader, sourceApk, dexDir, forceReload);
    }

    /**
     * Installs the dex files using a {@link FieldReflector} and a {@link ValidityChecker}.
     */
    public static boolean installPathDexFiles(ClassLoader classLoader, File sourceApk,
                                              File dexDir, boolean forceReload) {
        return ReflectionInstaller.installDexFiles(classLoader, sourceApk, dexDir,
                forceReload, new FieldReflector(), "path", new ValidityChecker());
    }

    @Override
    public final void installElements(ClassLoader loader,
                                      Set<? extends File> files) {
        installPathElements(loader, files);
    }

    public static void installPathElements(ClassLoader loader,
                                    Set<? extends File> files) {
        // PathElementsFactory makes the elements by reflectively calling makePathElements on the
        // object it is given.
        ExtractionInstaller.installElements(loader, files,
                new PathElementsFactory());
    }
}
