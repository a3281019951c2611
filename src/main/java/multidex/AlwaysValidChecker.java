package multidex;

import java.io.File;

/**
 * A {@link DexValidator} that always accepts.
 */
public final class AlwaysValidChecker implements DexValidator {
    @Override
    public final boolean accept(Object dexPathList,
                                 File source, File optimizedDir) {
        return true;
    }
}
