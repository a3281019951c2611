/*
 * Installs dex files like ReflectionDexInstaller, with a FieldReflector and the "path" name, but
 * passes an AlwaysValidChecker, which accepts every input, in place of a ValidityChecker. Element
 * installation reuses ReflectionDexInstaller's path helper.
 */
package multidex;

import java.io.File;
import java.util.Set;

/**
 * Installs dex files with the {@code "path"} name and an {@link AlwaysValidChecker}.
 */
public final class ValidatingPathExtractor implements DexExtractor {
    @Override
    public final boolean installDexFiles(ClassLoader classLoader, File sourceApk,
                                         File dexDir, boolean forceReload) {
        return ReflectionInstaller.installDexFiles(classLoader, sourceApk, dexDir,
                forceReload, new FieldReflector(), "path", new AlwaysValidChecker());
    }

    @Override
    public final void installElements(ClassLoader loader,
                                      Set<? extends File> files) {
        ReflectionDexInstaller.installPathElements(loader, files);
    }
}
