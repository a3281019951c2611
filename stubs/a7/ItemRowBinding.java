package a7;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for Play services' {@code Preconditions} under its minified name; hands on to the real
 * {@link Preconditions} (play-services-basement).
 */
public final class ItemRowBinding {

    private ItemRowBinding() {
    }

    public static Object checkNotNull(Object reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
