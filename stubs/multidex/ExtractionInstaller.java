package multidex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play Core's dex installer: appends dex path elements for files to the
 * {@code pathList.dexElements} of a class loader, and their load errors to
 * {@code pathList.dexElementsSuppressedExceptions}.
 */
public final class ExtractionInstaller {
    private ExtractionInstaller() {
    }

    /**
     * Installs {@code sourceApk} unless an element whose {@code fileField} is that file is already
     * there (a forced reload installs it again). Returns true when the file is installed.
     */
    public static boolean installDexFiles(ClassLoader loader, File sourceApk, File dexDir, boolean forceReload,
                                          String fileField) {
        if (!forceReload && isInstalled(loader, sourceApk, fileField)) {
            return true;
        }
        install(loader, Collections.singletonList(sourceApk), dexDir, new DexElementsFactory());
        return isInstalled(loader, sourceApk, fileField);
    }

    public static void installElements(ClassLoader loader, Set<? extends File> files, DexElementsMaker maker) {
        install(loader, new ArrayList<>(files), null, maker);
    }

    static boolean isInstalled(ClassLoader loader, File file, String fileField) {
        FieldReflector reflector = new FieldReflector();
        Object[] elements = (Object[]) reflector.arrayField(pathList(loader), "dexElements", Object.class).getValue();
        for (Object element : elements == null ? new Object[0] : elements) {
            if (file.equals(reflector.field(element, fileField, File.class).getValue())) {
                return true;
            }
        }
        return false;
    }

    static Object pathList(ClassLoader loader) {
        return new FieldReflector().field(loader, "pathList", Object.class).getValue();
    }

    static void install(ClassLoader loader, List<? extends File> files, File optimizedDir, DexElementsMaker maker) {
        FieldReflector reflector = new FieldReflector();
        Object pathList = pathList(loader);
        List<IOException> suppressed = new ArrayList<>();
        Object[] made = maker.makeElements(pathList, files, optimizedDir, suppressed);
        reflector.arrayField(pathList, "dexElements", Object.class).appendAll(Arrays.asList(made));
        if (!suppressed.isEmpty()) {
            reflector.arrayField(pathList, "dexElementsSuppressedExceptions", IOException.class).appendAll(suppressed);
        }
    }
}
