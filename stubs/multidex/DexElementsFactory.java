package multidex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's element maker for the older dex path list: calls its
 * {@code makeDexElements(ArrayList, File, ArrayList)}, which collects the load errors in the last list.
 */
public final class DexElementsFactory implements DexElementsMaker {
    @Override
    public Object[] makeElements(Object dexPathList, List<? extends File> files, File optimizedDir,
                                 List<IOException> suppressedExceptions) {
        ArrayList<IOException> errors = new ArrayList<>();
        Object[] elements = (Object[]) ReflectionMethods.invokeMethod(dexPathList, "makeDexElements", Object[].class,
                new Class<?>[]{ArrayList.class, File.class, ArrayList.class}, new ArrayList<>(files), optimizedDir, errors);
        suppressedExceptions.addAll(errors);
        return elements;
    }
}
