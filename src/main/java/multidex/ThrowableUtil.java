package multidex;

import java.lang.reflect.Method;

/**
 * Calls {@link Throwable#addSuppressed} through reflection.
 */
public abstract class ThrowableUtil {
  public static void addSuppressed(Throwable t, Throwable suppressed) {
      try {
        Method addSuppressed =
            Throwable.class.getDeclaredMethod(
                "addSuppressed",
                new Class[]{Throwable.class});
        addSuppressed.invoke(t, new Object[]{suppressed});
      } catch (Exception e) {
        // Best effort. If it doesn't work, then nothing will happen here.
      }
  }
}
