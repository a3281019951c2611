package multidex;

import java.io.File;

/**
 * Stand-in for Play Core's dex check: a dex file can be installed only when it is a readable file and
 * its optimized-output directory, if one is given, exists.
 */
public final class ValidityChecker implements DexValidator {
    @Override
    public boolean accept(Object dexPathList, File source, File optimizedDir) {
        return source.isFile() && source.canRead() && (optimizedDir == null || optimizedDir.isDirectory());
    }
}
