package multidex;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Stand-in for Play Core's maker of the class loader's dex path elements for some files. */
public interface DexElementsMaker {
    Object[] makeElements(Object dexPathList, List<? extends File> files, File optimizedDir,
                          List<IOException> suppressedExceptions);
}
