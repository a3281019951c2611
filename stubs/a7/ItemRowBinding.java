package a7;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for Play services' argument and thread checks under the minified name the code uses;
 * hands on to {@link Preconditions}.
 */
public final class ItemRowBinding {

    private ItemRowBinding() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
