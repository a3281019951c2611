package multidex;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * A {@link DexElementsMaker} that makes the elements by calling
 * {@code makePathElements} on the given object.
 */
public final class PathElementsFactory implements DexElementsMaker {
    @Override
    public final Object[] makeElements(Object list,
                                       List<? extends File> files, File optimizedDir,
                                       List<IOException> suppressedExceptions) {
        return (Object[]) ReflectionMethods.invokeMethod(list, "makePathElements",
                Object[].class, List.class, files);
    }
}
