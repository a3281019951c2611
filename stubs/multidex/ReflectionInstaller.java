package multidex;

import java.io.File;
import java.util.Collections;

/**
 * Stand-in for Play Core's validating dex installer for the newer dex path list: installs
 * {@code sourceApk} through {@code makePathElements} after the validator accepts it.
 */
public final class ReflectionInstaller {
    private ReflectionInstaller() {
    }

    /**
     * Returns true when the file is installed: it already was (and no reload is forced), or the
     * validator accepted it and it is now in the class loader's elements.
     */
    public static boolean installDexFiles(ClassLoader loader, File sourceApk, File dexDir, boolean forceReload,
                                          FieldReflector reflector, String fileField, DexValidator validator) {
        if (!forceReload && ExtractionInstaller.isInstalled(loader, sourceApk, fileField)) {
            return true;
        }
        Object pathList = reflector.field(loader, "pathList", Object.class).getValue();
        if (!validator.accept(pathList, sourceApk, dexDir)) {
            return false;
        }
        ExtractionInstaller.install(loader, Collections.singletonList(sourceApk), dexDir, new PathElementsFactory());
        return ExtractionInstaller.isInstalled(loader, sourceApk, fileField);
    }
}
