/*
 * Installs dex files through ExtractionInstaller with the name "zip" instead of the
 * reflection-based path route the other extractors use. A set of files is installed as elements
 * with a DexElementsFactory rather than a PathElementsFactory.
 */
package multidex;

import java.io.File;
import java.util.Set;

/**
 * Installs dex files through {@link ExtractionInstaller} with the {@code "zip"} name.
 */
public final class ZipDexExtractor implements DexExtractor {
    @Override
    public final boolean installDexFiles(ClassLoader classLoader, File sourceApk,
                                         File dexDir, boolean forceReload) {
        return ExtractionInstaller.installDexFiles(classLoader, sourceApk, dexDir,
                forceReload, "zip");
    }

    @Override
    public final void installElements(ClassLoader loader,
                                      Set<? extends File> files) {
        ExtractionInstaller.installElements(loader, files,
                new DexElementsFactory());
    }
}
