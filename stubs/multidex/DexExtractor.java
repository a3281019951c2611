package multidex;

import java.io.File;
import java.util.Set;

/** Stand-in for Play Core's dex installer: adds dex files of an APK to a class loader. */
public interface DexExtractor {
    boolean installDexFiles(ClassLoader classLoader, File sourceApk, File dexDir, boolean forceReload);

    void installElements(ClassLoader loader, Set<? extends File> files);
}
