package multidex;

import java.io.File;

/** Stand-in for Play Core's check run before a dex file is installed into a class loader. */
public interface DexValidator {
    boolean accept(Object dexPathList, File source, File optimizedDir);
}
